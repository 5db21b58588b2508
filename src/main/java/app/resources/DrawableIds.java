/*
 * Defines a fixed table of named integer constants, 447 of them, that other code reads by name; it
 * holds no state and no methods, so there is no call order to keep. Each value is one more than
 * the value above it, running from 2131230727 to 2131231173, and the names are sorted in
 * character-code order. Any constant's value can therefore be found from its position: value =
 * 2131230727 + (position counted from zero). The fields are compile-time constants, so javac
 * copies their values straight into every class that uses them instead of reading them here at run
 * time.
 */
package app.resources;

/**
 * The class is final and every field is public static final int with a constant initializer, so
 * nothing can subclass it or reassign a value. Because each initializer is a compile-time
 * constant, a class that names one of these fields keeps the number in its own compiled code.
 * Changing a value here therefore has no effect on already compiled callers until they are
 * recompiled too. The same rule lets any of these fields serve as a switch case label, and the
 * values are all distinct because they strictly increase.
 */
public final class DrawableIds {
	/**
	 * First entry and base of the sequence: 2131230727 is position zero, and every later value is
	 * this base plus its offset. For example, the constant five lines below has offset 5 and value
	 * 2131230732. Inserting a new name anywhere in the sorted run while keeping values contiguous
	 * would add one to every value after it. Callers compiled against the old numbers would then
	 * silently point at the neighbouring entry until rebuilt.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	public static final int abc_action_bar_item_background_material = 2131230728;
	public static final int abc_btn_borderless_material = 2131230729;
	public static final int abc_btn_check_material = 2131230730;
	public static final int abc_btn_check_material_anim = 2131230731;
	/**
	 * The numeric suffixes _000 and _015 are part of the names only; the values stay sequential
	 * (2131230732, then 2131230733) and carry no trace of those digits.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	public static final int abc_btn_colored_material = 2131230734;
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	public static final int abc_btn_radio_material = 2131230736;
	public static final int abc_btn_radio_material_anim = 2131230737;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	/**
	 * As above, the _00001 and _00012 suffixes do not affect the values: they sit at 2131230740
	 * and 2131230741, adjacent because their names are adjacent in sort order.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	public static final int abc_cab_background_internal_bg = 2131230742;
	public static final int abc_cab_background_top_material = 2131230743;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
	public static final int abc_control_background_material = 2131230745;
	public static final int abc_dialog_material_background = 2131230746;
	public static final int abc_edit_text_material = 2131230747;
	public static final int abc_ic_ab_back_material = 2131230748;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	public static final int abc_ic_clear_material = 2131230750;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	public static final int abc_ic_go_search_api_material = 2131230752;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	public static final int abc_ic_menu_overflow_material = 2131230755;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
	public static final int abc_ic_search_api_material = 2131230759;
	public static final int abc_ic_star_black_16dp = 2131230760;
	public static final int abc_ic_star_black_36dp = 2131230761;
	public static final int abc_ic_star_black_48dp = 2131230762;
	public static final int abc_ic_star_half_black_16dp = 2131230763;
	public static final int abc_ic_star_half_black_36dp = 2131230764;
	public static final int abc_ic_star_half_black_48dp = 2131230765;
	public static final int abc_ic_voice_search_api_material = 2131230766;
	public static final int abc_item_background_holo_dark = 2131230767;
	public static final int abc_item_background_holo_light = 2131230768;
	public static final int abc_list_divider_material = 2131230769;
	public static final int abc_list_divider_mtrl_alpha = 2131230770;
	public static final int abc_list_focused_holo = 2131230771;
	public static final int abc_list_longpressed_holo = 2131230772;
	public static final int abc_list_pressed_holo_dark = 2131230773;
	public static final int abc_list_pressed_holo_light = 2131230774;
	/**
	 * Long names take no special treatment; each entry occupies exactly one step in the sequence
	 * whatever its length, so this one is offset 48 (2131230727 + 48 = 2131230775).
	 */
	public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
	public static final int abc_list_selector_background_transition_holo_light = 2131230776;
	public static final int abc_list_selector_disabled_holo_dark = 2131230777;
	public static final int abc_list_selector_disabled_holo_light = 2131230778;
	public static final int abc_list_selector_holo_dark = 2131230779;
	public static final int abc_list_selector_holo_light = 2131230780;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
	public static final int abc_popup_background_mtrl_mult = 2131230782;
	public static final int abc_ratingbar_indicator_material = 2131230783;
	public static final int abc_ratingbar_material = 2131230784;
	public static final int abc_ratingbar_small_material = 2131230785;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
	public static final int abc_seekbar_thumb_material = 2131230791;
	public static final int abc_seekbar_tick_mark_material = 2131230792;
	public static final int abc_seekbar_track_material = 2131230793;
	public static final int abc_spinner_mtrl_am_alpha = 2131230794;
	public static final int abc_spinner_textfield_background_material = 2131230795;
	public static final int abc_switch_thumb_material = 2131230796;
	public static final int abc_switch_track_mtrl_alpha = 2131230797;
	public static final int abc_tab_indicator_material = 2131230798;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
	public static final int abc_text_cursor_material = 2131230800;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
	public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
	public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
	public static final int abc_textfield_default_mtrl_alpha = 2131230808;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
	public static final int abc_textfield_search_material = 2131230811;
	/**
	 * Offset check at the end of the abc_ run: this is position 85, and 2131230727 + 85 =
	 * 2131230812, matching the initializer.
	 */
	public static final int abc_vector_test = 2131230812;
	public static final int account_circle_outline = 2131230813;
	public static final int account_group_outline = 2131230814;
	public static final int activity_lifecycle = 2131230815;
	public static final int android_studio = 2131230816;
	/**
	 * The avatar_ run starts at offset 90: 2131230817 − 2131230727 = 90, so this is the 91st
	 * constant in the class.
	 */
	public static final int avatar_assistant = 2131230817;
	public static final int avatar_astronaut = 2131230818;
	public static final int avatar_businessman = 2131230819;
	public static final int avatar_captain = 2131230820;
	public static final int avatar_cashier = 2131230821;
	public static final int avatar_chef = 2131230822;
	public static final int avatar_concierge = 2131230823;
	public static final int avatar_cooker = 2131230824;
	public static final int avatar_courier = 2131230825;
	public static final int avatar_croupier = 2131230826;
	/**
	 * A name that is a prefix of another sorts first, so the entry without _1 takes 2131230826 and
	 * the _1 variant takes the next value, 2131230827. The same rule orders the doctor,
	 * firefighter, soldier and worker pairs below.
	 */
	public static final int avatar_croupier_1 = 2131230827;
	public static final int avatar_detective = 2131230828;
	public static final int avatar_disc_jockey = 2131230829;
	public static final int avatar_diver = 2131230830;
	public static final int avatar_doctor = 2131230831;
	public static final int avatar_doctor_1 = 2131230832;
	public static final int avatar_engineer = 2131230833;
	public static final int avatar_farmer = 2131230834;
	public static final int avatar_firefighter = 2131230835;
	public static final int avatar_firefighter_1 = 2131230836;
	public static final int avatar_gentleman = 2131230837;
	public static final int avatar_journalist = 2131230838;
	public static final int avatar_judge = 2131230839;
	public static final int avatar_loader = 2131230840;
	public static final int avatar_maid = 2131230841;
	public static final int avatar_manager = 2131230842;
	public static final int avatar_miner = 2131230843;
	public static final int avatar_motorcyclist = 2131230844;
	public static final int avatar_nun = 2131230845;
	public static final int avatar_nurse = 2131230846;
	public static final int avatar_pilot = 2131230847;
	public static final int avatar_policeman = 2131230848;
	public static final int avatar_postman = 2131230849;
	public static final int avatar_priest = 2131230850;
	public static final int avatar_scientist = 2131230851;
	public static final int avatar_sheriff = 2131230852;
	public static final int avatar_showman = 2131230853;
	public static final int avatar_soldier = 2131230854;
	public static final int avatar_soldier_1 = 2131230855;
	public static final int avatar_stewardess = 2131230856;
	public static final int avatar_surgeon = 2131230857;
	public static final int avatar_swat = 2131230858;
	public static final int avatar_taxi_driver = 2131230859;
	public static final int avatar_teacher = 2131230860;
	public static final int avatar_thief = 2131230861;
	public static final int avatar_waiter = 2131230862;
	public static final int avatar_welder = 2131230863;
	public static final int avatar_worker = 2131230864;
	public static final int avatar_worker_1 = 2131230865;
	public static final int avatar_writer = 2131230866;
	/**
	 * The avd_ names follow the whole avatar_ run because "avd" sorts after "ava" at the third
	 * character, whatever comes later in either name.
	 */
	public static final int avd_hide_password = 2131230867;
	public static final int avd_show_password = 2131230868;
	public static final int back_black_button = 2131230869;
	public static final int back_round_edit_text = 2131230870;
	public static final int back_update_button = 2131230871;
	public static final int background_article_short_text = 2131230872;
	public static final int background_edit_text_active = 2131230873;
	public static final int background_edit_text_verify = 2131230874;
	public static final int background_recycler_audio = 2131230875;
	public static final int bottom_sheet_circule_top = 2131230876;
	public static final int btn_checkbox_checked_mtrl = 2131230877;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230878;
	public static final int btn_checkbox_unchecked_mtrl = 2131230879;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230880;
	public static final int btn_radio_off_mtrl = 2131230881;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230882;
	public static final int btn_radio_on_mtrl = 2131230883;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230884;
	public static final int calendar_blank = 2131230885;
	/**
	 * Names are used exactly as spelled; sorting works on the characters present, so this entry
	 * falls between calendar_blank and clock_fast.
	 */
	public static final int circule = 2131230886;
	public static final int clock_fast = 2131230887;
	public static final int common_full_open_on_phone = 2131230888;
	public static final int common_google_signin_btn_icon_dark = 2131230889;
	public static final int common_google_signin_btn_icon_dark_focused = 2131230890;
	public static final int common_google_signin_btn_icon_dark_normal = 2131230891;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131230892;
	public static final int common_google_signin_btn_icon_disabled = 2131230893;
	public static final int common_google_signin_btn_icon_light = 2131230894;
	public static final int common_google_signin_btn_icon_light_focused = 2131230895;
	public static final int common_google_signin_btn_icon_light_normal = 2131230896;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131230897;
	public static final int common_google_signin_btn_text_dark = 2131230898;
	public static final int common_google_signin_btn_text_dark_focused = 2131230899;
	public static final int common_google_signin_btn_text_dark_normal = 2131230900;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131230901;
	public static final int common_google_signin_btn_text_disabled = 2131230902;
	public static final int common_google_signin_btn_text_light = 2131230903;
	public static final int common_google_signin_btn_text_light_focused = 2131230904;
	public static final int common_google_signin_btn_text_light_normal = 2131230905;
	public static final int common_google_signin_btn_text_light_normal_background = 2131230906;
	public static final int design_bottom_navigation_item_background = 2131230907;
	public static final int design_fab_background = 2131230908;
	public static final int design_ic_visibility = 2131230909;
	public static final int design_ic_visibility_off = 2131230910;
	public static final int design_password_eye = 2131230911;
	public static final int design_snackbar_background = 2131230912;
	public static final int draft = 2131230913;
	public static final int email_send = 2131230914;
	public static final int face_agent = 2131230915;
	public static final int facebook = 2131230916;
	public static final int file = 2131230917;
	public static final int fragment_lifecycle = 2131230918;
	/**
	 * Character-code order puts the underscore before every lowercase letter. That is why
	 * google_plus (2131230919) comes before googleg_disabled_color_18 (2131230920), even though
	 * "google" is shared by both.
	 */
	public static final int google_plus = 2131230919;
	public static final int googleg_disabled_color_18 = 2131230920;
	public static final int googleg_standard_color_18 = 2131230921;
	public static final int ic_about_512dp = 2131230922;
	public static final int ic_access_time_black_24dp = 2131230923;
	public static final int ic_activity_512dp = 2131230924;
	public static final int ic_add_black_24dp = 2131230925;
	public static final int ic_add_circle_outline_black_24dp = 2131230926;
	public static final int ic_android_24dp = 2131230927;
	public static final int ic_animation_512dp = 2131230928;
	public static final int ic_apps_black_24dp = 2131230929;
	public static final int ic_arrow_back_black_24dp = 2131230930;
	public static final int ic_article_512dp = 2131230931;
	public static final int ic_attach_money_black_24dp = 2131230932;
	public static final int ic_audio_capture_512dp = 2131230933;
	public static final int ic_audio_manager_512dp = 2131230934;
	public static final int ic_audiotrack_black_24dp = 2131230935;
	public static final int ic_auto_complete_512dp = 2131230936;
	public static final int ic_backspace_black_24dp = 2131230937;
	public static final int ic_backup_512dp = 2131230938;
	public static final int ic_bluetooth_512dp = 2131230939;
	public static final int ic_bluetooth_black_24dp = 2131230940;
	public static final int ic_bluetooth_disabled_black_24dp = 2131230941;
	public static final int ic_book_black_24dp = 2131230942;
	public static final int ic_bookmark_black_24dp = 2131230943;
	public static final int ic_bookmark_border_black_24dp = 2131230944;
	public static final int ic_books_512dp = 2131230945;
	public static final int ic_broadcast_512dp = 2131230946;
	public static final int ic_call_black_24dp = 2131230947;
	/**
	 * Digits sort before the underscore in character-code order. So ic_camera2_512dp takes
	 * 2131230948, one value before ic_camera_512dp at 2131230949.
	 */
	public static final int ic_camera2_512dp = 2131230948;
	public static final int ic_camera_512dp = 2131230949;
	public static final int ic_camera_alt_black_24dp = 2131230950;
	public static final int ic_camera_phone_512dp = 2131230951;
	public static final int ic_chat_512dp = 2131230952;
	public static final int ic_clipboard_512dp = 2131230953;
	public static final int ic_close_black_24dp = 2131230954;
	public static final int ic_code_black_24dp = 2131230955;
	public static final int ic_color_pallete_sale = 2131230956;
	public static final int ic_cookie_512dp = 2131230957;
	public static final int ic_cooking_512dp = 2131230958;
	public static final int ic_couple_512dp = 2131230959;
	public static final int ic_custom_512dp = 2131230960;
	public static final int ic_dashboard_512dp = 2131230961;
	/**
	 * Two names that share a stem but differ in suffix are separate constants with separate
	 * values; ic_dashboard_512dp is 2131230961 and this one is 2131230962.
	 */
	public static final int ic_dashboard_black_24dp = 2131230962;
	public static final int ic_database_512dp = 2131230963;
	public static final int ic_delete_black_24dp = 2131230964;
	public static final int ic_directions_car_black_24dp = 2131230965;
	public static final int ic_education_512dp = 2131230966;
	public static final int ic_effects_512dp = 2131230967;
	public static final int ic_email_black_24dp = 2131230968;
	public static final int ic_favorite_black_24dp = 2131230969;
	public static final int ic_favorite_border_black_24dp = 2131230970;
	public static final int ic_file_storage_512dp = 2131230971;
	public static final int ic_files_512dp = 2131230972;
	public static final int ic_firebase_512dp = 2131230973;
	public static final int ic_fitness_center_black_24dp = 2131230974;
	public static final int ic_flight_black_24dp = 2131230975;
	public static final int ic_font_512dp = 2131230976;
	public static final int ic_fragment_512dp = 2131230977;
	public static final int ic_fullscreen_black_24dp = 2131230978;
	public static final int ic_fullscreen_exit_black_24dp = 2131230979;
	public static final int ic_gestures_512dp = 2131230980;
	public static final int ic_gmail_512dp = 2131230981;
	public static final int ic_google_maps_512dp = 2131230982;
	public static final int ic_group_add_black_24dp = 2131230983;
	public static final int ic_group_black_24dp = 2131230984;
	public static final int ic_home_black_24dp = 2131230985;
	public static final int ic_image_black_24dp = 2131230986;
	public static final int ic_inbox_black_24dp = 2131230987;
	public static final int ic_info_outline_black_24dp = 2131230988;
	public static final int ic_info_outline_white_24dp = 2131230989;
	public static final int ic_keyboard_arrow_down_black_24dp = 2131230990;
	public static final int ic_keyboard_voice_black_24dp = 2131230991;
	public static final int ic_label_outline_black_24dp = 2131230992;
	public static final int ic_launcher_background = 2131230993;
	public static final int ic_launcher_foreground = 2131230994;
	public static final int ic_layout_512dp = 2131230995;
	public static final int ic_link_black_24dp = 2131230996;
	public static final int ic_location_on_black_24dp = 2131230997;
	public static final int ic_lock_black_24dp = 2131230998;
	public static final int ic_login_512dp = 2131230999;
	/**
	 * The step from 2131230999 to 2131231000 is still a plain increment of one; rolling over a
	 * decimal digit changes nothing in how values are assigned.
	 */
	public static final int ic_manifest_512dp = 2131231000;
	/**
	 * Size-like suffixes sort as text, not as numbers. The three ic_map_marker_ entries come out
	 * as 32dp, 512dp, 64dp (2131231001, 2131231002, 2131231003) because '3' < '5' < '6' at the
	 * first differing character.
	 */
	public static final int ic_map_marker_32dp = 2131231001;
	public static final int ic_map_marker_512dp = 2131231002;
	public static final int ic_map_marker_64dp = 2131231003;
	public static final int ic_maps_512dp = 2131231004;
	public static final int ic_marker_map_24dp = 2131231005;
	public static final int ic_menu_black_24dp = 2131231006;
	public static final int ic_menu_camera = 2131231007;
	public static final int ic_menu_gallery = 2131231008;
	public static final int ic_menu_manage = 2131231009;
	public static final int ic_menu_send = 2131231010;
	public static final int ic_menu_share = 2131231011;
	public static final int ic_menu_slideshow = 2131231012;
	public static final int ic_message_512dp = 2131231013;
	public static final int ic_microphone_512dp = 2131231014;
	public static final int ic_minus_24dp = 2131231015;
	public static final int ic_more_horiz_black_24dp = 2131231016;
	public static final int ic_more_vert_black_24dp = 2131231017;
	public static final int ic_mtrl_checked_circle = 2131231018;
	public static final int ic_mtrl_chip_checked_black = 2131231019;
	public static final int ic_mtrl_chip_checked_circle = 2131231020;
	public static final int ic_mtrl_chip_close_circle = 2131231021;
	public static final int ic_multi_touch_512dp = 2131231022;
	public static final int ic_music_512dp = 2131231023;
	public static final int ic_music_note_black_24dp = 2131231024;
	public static final int ic_navigate_next_black_24dp = 2131231025;
	public static final int ic_navigation_512dp = 2131231026;
	public static final int ic_network_512dp = 2131231027;
	public static final int ic_network_connection_512dp = 2131231028;
	public static final int ic_news_512dp = 2131231029;
	public static final int ic_nfc_512dp = 2131231030;
	public static final int ic_notification_512dp = 2131231031;
	public static final int ic_notifications_black_24dp = 2131231032;
	public static final int ic_open_in_new_black_24dp = 2131231033;
	public static final int ic_palette_black_24dp = 2131231034;
	public static final int ic_pause_black_24dp = 2131231035;
	public static final int ic_payment_512dp = 2131231036;
	public static final int ic_payment_black_24dp = 2131231037;
	public static final int ic_play_arrow_black_24dp = 2131231038;
	public static final int ic_playlist_play_black_24dp = 2131231039;
	public static final int ic_profile_512dp = 2131231040;
	public static final int ic_rate_review_black_24dp = 2131231041;
	public static final int ic_remove_512dp = 2131231042;
	public static final int ic_reply_black_24dp = 2131231043;
	public static final int ic_report_black_24dp = 2131231044;
	public static final int ic_resources_512dp = 2131231045;
	public static final int ic_restaurant_black_24dp = 2131231046;
	public static final int ic_rss_512dp = 2131231047;
	public static final int ic_schedule_black_24dp = 2131231048;
	public static final int ic_school_black_24dp = 2131231049;
	public static final int ic_screen_cast_512dp = 2131231050;
	public static final int ic_search_512dp = 2131231051;
	/**
	 * Here '5' sorts before 'b', so ic_search_512dp (2131231051) precedes ic_search_black_24dp
	 * (2131231052). ic_security_512dp then follows because "sec" sorts after "sea".
	 */
	public static final int ic_search_black_24dp = 2131231052;
	public static final int ic_security_512dp = 2131231053;
	public static final int ic_security_black_24dp = 2131231054;
	public static final int ic_send_black_24dp = 2131231055;
	public static final int ic_sensor_512dp = 2131231056;
	public static final int ic_service_512dp = 2131231057;
	public static final int ic_session_management_512dp = 2131231058;
	public static final int ic_settings_512dp = 2131231059;
	public static final int ic_settings_black_24dp = 2131231060;
	public static final int ic_settings_outline_24dp = 2131231061;
	public static final int ic_share_black_24dp = 2131231062;
	public static final int ic_shopping_512dp = 2131231063;
	public static final int ic_shopping_cart_black_24dp = 2131231064;
	public static final int ic_shuttle_512dp = 2131231065;
	public static final int ic_sip_512dp = 2131231066;
	public static final int ic_skip_next_black_24dp = 2131231067;
	public static final int ic_skip_previous_black_24dp = 2131231068;
	public static final int ic_slider_image_512dp = 2131231069;
	public static final int ic_social_512dp = 2131231070;
	public static final int ic_sort_black_24dp = 2131231071;
	public static final int ic_sort_white_24dp = 2131231072;
	public static final int ic_star_border_black_24dp = 2131231073;
	public static final int ic_star_half_black_24dp = 2131231074;
	public static final int ic_task_manager_512dp = 2131231075;
	public static final int ic_text_to_speech_512dp = 2131231076;
	public static final int ic_texturview_512dp = 2131231077;
	public static final int ic_theme_512dp = 2131231078;
	public static final int ic_thread_512dp = 2131231079;
	public static final int ic_travel_512dp = 2131231080;
	public static final int ic_ui_components_512dp = 2131231081;
	public static final int ic_verfication_512dp = 2131231082;
	public static final int ic_vibration_black_24dp = 2131231083;
	public static final int ic_video_512dp = 2131231084;
	public static final int ic_video_library_black_24dp = 2131231085;
	public static final int ic_view_compact_black_24dp = 2131231086;
	public static final int ic_view_module_black_24dp = 2131231087;
	public static final int ic_volume_mute_black_24dp = 2131231088;
	public static final int ic_volume_up_black_24dp = 2131231089;
	public static final int ic_wallpaper_black_24dp = 2131231090;
	public static final int ic_web_black_24dp = 2131231091;
	public static final int ic_wifi_512dp = 2131231092;
	public static final int ic_work_black_24dp = 2131231093;
	public static final int icon_main = 2131231094;
	public static final int image_code_header = 2131231095;
	/**
	 * The image_test_ numbers sort as text. _1 is followed by _10 through _14 before _2 appears,
	 * so image_test_2 has value 2131231102, not the value right after image_test_1. Code that
	 * expects image_test_N to equal image_test_1 + (N − 1) would get the wrong entry.
	 */
	public static final int image_test_1 = 2131231096;
	public static final int image_test_10 = 2131231097;
	public static final int image_test_11 = 2131231098;
	public static final int image_test_12 = 2131231099;
	public static final int image_test_13 = 2131231100;
	public static final int image_test_14 = 2131231101;
	public static final int image_test_2 = 2131231102;
	public static final int image_test_3 = 2131231103;
	public static final int image_test_4 = 2131231104;
	public static final int image_test_5 = 2131231105;
	public static final int image_test_6 = 2131231106;
	public static final int image_test_8 = 2131231107;
	/**
	 * Last of the image_test_ run at offset 381 (2131230727 + 381 = 2131231108); the sequence runs
	 * on without a gap into the next name.
	 */
	public static final int image_test_9 = 2131231108;
	public static final int inbox_multiple = 2131231109;
	public static final int instagram = 2131231110;
	public static final int label_variant_outline = 2131231111;
	public static final int language_java = 2131231112;
	public static final int material_design = 2131231113;
	/**
	 * A run of material_ names follows the single material_design entry. The shorter name sorts
	 * first because "material_d" precedes "material_i".
	 */
	public static final int material_ic_calendar_black_24dp = 2131231114;
	public static final int material_ic_clear_black_24dp = 2131231115;
	public static final int material_ic_edit_black_24dp = 2131231116;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231117;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231118;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231119;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231120;
	public static final int mtrl_dialog_background = 2131231121;
	public static final int mtrl_dropdown_arrow = 2131231122;
	public static final int mtrl_ic_arrow_drop_down = 2131231123;
	public static final int mtrl_ic_arrow_drop_up = 2131231124;
	public static final int mtrl_ic_cancel = 2131231125;
	public static final int mtrl_ic_error = 2131231126;
	public static final int mtrl_popupmenu_background = 2131231127;
	public static final int mtrl_popupmenu_background_dark = 2131231128;
	public static final int mtrl_tabs_default_indicator = 2131231129;
	/**
	 * Offset 403: 2131230727 + 403 = 2131231130, which matches the initializer and confirms the
	 * run stays contiguous this far down.
	 */
	public static final int navigation_empty_icon = 2131231130;
	public static final int notification_action_background = 2131231131;
	public static final int notification_bg = 2131231132;
	public static final int notification_bg_low = 2131231133;
	public static final int notification_bg_low_normal = 2131231134;
	public static final int notification_bg_low_pressed = 2131231135;
	public static final int notification_bg_normal = 2131231136;
	public static final int notification_bg_normal_pressed = 2131231137;
	public static final int notification_icon_background = 2131231138;
	public static final int notification_template_icon_bg = 2131231139;
	public static final int notification_template_icon_low_bg = 2131231140;
	public static final int notification_tile_bg = 2131231141;
	public static final int notify_panel_notification_icon_bg = 2131231142;
	public static final int outlined_button = 2131231143;
	public static final int pencil_minus = 2131231144;
	public static final int pencil_plus = 2131231145;
	public static final int places_autocomplete_toolbar_shadow = 2131231146;
	public static final int places_powered_by_google_dark = 2131231147;
	public static final int places_powered_by_google_light = 2131231148;
	public static final int progress_circular_background = 2131231149;
	public static final int progress_particle = 2131231150;
	public static final int quantum_ic_arrow_back_grey600_24 = 2131231151;
	public static final int quantum_ic_clear_grey600_24 = 2131231152;
	public static final int quantum_ic_cloud_off_vd_theme_24 = 2131231153;
	public static final int quantum_ic_search_grey600_24 = 2131231154;
	public static final int rhombus_split = 2131231155;
	public static final int send_clock_outline = 2131231156;
	public static final int shape_new = 2131231157;
	public static final int side_nav_bar = 2131231158;
	public static final int space_station = 2131231159;
	/**
	 * The six style_map_ entries hold consecutive values from 2131231160 to 2131231165, ordered
	 * alphabetically by their last word.
	 */
	public static final int style_map_aubergine = 2131231160;
	public static final int style_map_dark = 2131231161;
	public static final int style_map_night = 2131231162;
	public static final int style_map_retro = 2131231163;
	public static final int style_map_silver = 2131231164;
	public static final int style_map_standard = 2131231165;
	public static final int telegram = 2131231166;
	public static final int test_custom_background = 2131231167;
	public static final int tooltip_frame_dark = 2131231168;
	public static final int tooltip_frame_light = 2131231169;
	public static final int trash_can_outline = 2131231170;
	public static final int twitter = 2131231171;
	public static final int wallpaper_app_manager = 2131231172;
	/**
	 * Final entry at offset 446 (2131230727 + 446 = 2131231173), so the class holds 447 constants.
	 * The largest value is well below Integer.MAX_VALUE (2147483647), so every value is a positive
	 * int and adding one more step after this line cannot overflow. Appending a new name here
	 * keeps every existing value unchanged, whereas inserting it earlier in sort order shifts the
	 * values below it.
	 */
	public static final int whit_background = 2131231173;
}
