/*
 * Builds the rows of one main-menu category and shows them in a vertical list. onCreateView reads
 * the category id from the fragment arguments, passes it to the static items method, and gives the
 * resulting Item list to a MainMenuAdapter inside a RecyclerView created in code. items picks rows
 * by switching on the bottom bar menu id. row makes a plain entry that points at one screen class,
 * and group makes an expandable entry whose Option children each point at their own screen.
 * Nothing is cached: every view creation builds a fresh list.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.MainMenuAdapter;
import app.model.Item;
import app.model.Item.Option;
import limitless.android.androiddevelopment.Activity.Basic.BroadCast.SetAlarmActivity;
import limitless.android.androiddevelopment.Activity.Basic.Database.ObjectBoxActivity;
import limitless.android.androiddevelopment.Activity.Basic.Database.RealmTestActivity;
import limitless.android.androiddevelopment.Activity.Basic.Network.RetrofitActivity;
import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;
import limitless.android.androiddevelopment.Activity.Basic.Security.SecurityActivity;
import limitless.android.androiddevelopment.Activity.Basic.Sensors.EnvironmentActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.Animation.AnimationFadeActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.Animation.AnimationSlideActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.AudioRecorderActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.BluetoothActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.ClipboardManagerActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap.DarkStyleMapActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap.LiveLocationActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap.SimpleMapsActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.GpsActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.ImageEffectsActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.MediaPlayerActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.TextToSpeechActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.Chat1Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.Chat2Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.Chat3Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.Chat4Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.Chat5Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.TelegramActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Chat.WhatAppActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Login.LoginCardViewActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Login.LoginSimpleActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Login.LoginWithDetailsActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Login.LoginWithTabActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Music.MusicSimpleActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment1Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment2Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment3Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment4Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment5Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Payment.Payment6Activity;
import limitless.android.androiddevelopment.Activity.UIMore.Profile.ProfileBigHeaderActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Profile.ProfileDeveloperActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Profile.ProfileWithPostsActivity;
import limitless.android.androiddevelopment.Activity.UIMore.TaskManager.TaskManagerChartViewActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Verification.VerificationCodeActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Verification.VerificationCustomKeyboardDarkActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Verification.VerificationCustomKeyboardLightActivity;
import limitless.android.androiddevelopment.Activity.UIMore.Verification.VerificationPhoneActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.CustomComponents.ValueSelectorActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.DialogActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Fragments.FragmentManagerActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.List.List2Activity;
import limitless.android.androiddevelopment.Activity.UserInterface.MenuDrawer.DrawerAdminActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.MenuDrawer.MenuActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.MenuDrawer.SimpleDrawerActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Resources.DrawablesActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Resources.FilesActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Resources.StringActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Tablayout.CustomTabLayoutActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Tablayout.HideToolbarTabLayoutActivity;
import limitless.android.androiddevelopment.Activity.UserInterface.Tablayout.SimpleTabLayoutActivity;
import limitless.android.androiddevelopmentjava.R;

/**
 * One page of the main menu: the rows of the category named by {@link #ARG_CATEGORY_ID} (a bottom
 * bar menu id). A row opens its screen, or expands its sub-rows.
 */
public class CategoryFragment extends BaseFragment {
    /**
     * Argument key for the category's menu id. Whoever creates the fragment must put an int under
     * it, because onCreateView reads it through requireArguments and getInt.
     */
    public static final String ARG_CATEGORY_ID = "category_id";

    /**
     * Builds the page without the inflater or any layout file. container and savedInstanceState
     * are not consulted, so every creation starts from a newly built list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The RecyclerView is the whole page and is returned as the root view. The
        // LinearLayoutManager lays the rows out in one vertical column.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // requireArguments throws IllegalStateException when the fragment has no arguments. With
        // arguments but no ARG_CATEGORY_ID entry, getInt yields 0, which is never a generated
        // resource id, so no case matches and the page shows an empty list.
        list.setAdapter(new MainMenuAdapter(requireContext(), items(requireArguments().getInt(ARG_CATEGORY_ID))));
        return list;
    }

    /**
     * Returns a new mutable list on each call, so a caller may change it without affecting other
     * pages. Rows are appended in the order written below, and that order is the list order handed
     * to the adapter. The method is static and needs only the menu id, not a fragment.
     */
    public static List<Item> items(int categoryId) {
        List<Item> items = new ArrayList<>();
        // An id that matches no case leaves the list empty rather than failing. For example,
        // menu_main_basic yields 8 entries, menu_main_ui 13, menu_main_ui_more 7 and
        // menu_main_code_more 12.
        switch (categoryId) {
            // Basic category: eight plain rows, none of them a group.
            case R.id.menu_main_basic:
                items.add(row("Security", R.drawable.ic_info_outline_black_24dp, SecurityActivity.class));
                items.add(row("ObjectBox", R.drawable.ic_add_black_24dp, ObjectBoxActivity.class));
                items.add(row("Realm", R.drawable.ic_add_black_24dp, RealmTestActivity.class));
                items.add(row("Room", R.drawable.ic_add_black_24dp, null));
                items.add(row("Retrofit", R.drawable.ic_share_black_24dp, RetrofitActivity.class));
                items.add(row("Volley", R.drawable.ic_share_black_24dp, VolleyActivity.class));
                items.add(row("Alarm", R.drawable.ic_notifications_black_24dp, SetAlarmActivity.class));
                items.add(row("Environment sensors", R.drawable.ic_info_outline_black_24dp, EnvironmentActivity.class));
                // Every case ends in break, because falling through would append the next
                // category's rows to this page as well.
                break;
            // The UI category mixes plain rows with one group, Tabs, for 13 entries in all.
            case R.id.menu_main_ui:
                items.add(row("Fragments", R.drawable.ic_code_black_24dp, FragmentManagerActivity.class));
                items.add(row("Value selector", R.drawable.ic_add_black_24dp, ValueSelectorActivity.class));
                items.add(row("Simple drawer", R.drawable.ic_settings_outline_24dp, SimpleDrawerActivity.class));
                items.add(row("Drawer admin", R.drawable.ic_settings_outline_24dp, DrawerAdminActivity.class));
                items.add(row("Popup menus", R.drawable.ic_settings_outline_24dp, MenuActivity.class));
                // All five Tabs options name SimpleTabLayoutActivity, so an Option's class alone
                // does not tell them apart. They differ by name, and only Badges has isNew set to
                // true.
                items.add(group("Tabs", R.drawable.ic_image_black_24dp,
                        new Option("Simple", false, SimpleTabLayoutActivity.class),
                        new Option("Only icon", false, SimpleTabLayoutActivity.class),
                        new Option("Scrollable", false, SimpleTabLayoutActivity.class),
                        new Option("Text and icon", false, SimpleTabLayoutActivity.class),
                        new Option("Badges", true, SimpleTabLayoutActivity.class)));
                items.add(row("Custom tabs", R.drawable.ic_image_black_24dp, CustomTabLayoutActivity.class));
                items.add(row("Hide toolbar tabs", R.drawable.ic_image_black_24dp, HideToolbarTabLayoutActivity.class));
                items.add(row("Drawables", R.drawable.ic_image_black_24dp, DrawablesActivity.class));
                items.add(row("Strings", R.drawable.ic_code_black_24dp, StringActivity.class));
                items.add(row("Files", R.drawable.ic_code_black_24dp, FilesActivity.class));
                items.add(row("Dialogs", R.drawable.ic_info_outline_black_24dp, DialogActivity.class));
                items.add(row("Lists", R.drawable.ic_info_outline_black_24dp, List2Activity.class));
                break;
            // The UI more category is mostly groups: of its 7 entries, only Music and Task manager
            // are plain rows.
            case R.id.menu_main_ui_more:
                items.add(row("Music", R.drawable.ic_music_note_black_24dp, MusicSimpleActivity.class));
                // Group entries get a null activity from group, so the entry itself names no
                // screen. Each of its Options carries the class to open.
                items.add(group("Login", R.drawable.account_circle_outline,
                        new Option("Simple", false, LoginSimpleActivity.class),
                        new Option("Card view", false, LoginCardViewActivity.class),
                        new Option("With details", false, LoginWithDetailsActivity.class),
                        new Option("With tab", false, LoginWithTabActivity.class)));
                items.add(group("Profile", R.drawable.account_group_outline,
                        new Option("Developer", false, ProfileDeveloperActivity.class),
                        new Option("Big header", false, ProfileBigHeaderActivity.class),
                        new Option("With posts", false, ProfileWithPostsActivity.class)));
                items.add(row("Task manager", R.drawable.ic_settings_outline_24dp, TaskManagerChartViewActivity.class));
                // In this group only the two custom keyboard options are flagged isNew; Phone and
                // Code are not.
                items.add(group("Verification", R.drawable.ic_notifications_black_24dp,
                        new Option("Phone", false, VerificationPhoneActivity.class),
                        new Option("Code", false, VerificationCodeActivity.class),
                        new Option("Custom keyboard light", true, VerificationCustomKeyboardLightActivity.class),
                        new Option("Custom keyboard dark", true, VerificationCustomKeyboardDarkActivity.class)));
                items.add(group("Payment", R.drawable.ic_favorite_border_black_24dp,
                        new Option("Payment 1", false, Payment1Activity.class),
                        new Option("Payment 2", false, Payment2Activity.class),
                        new Option("Payment 3", false, Payment3Activity.class),
                        new Option("Payment 4", false, Payment4Activity.class),
                        new Option("Payment 5", false, Payment5Activity.class),
                        new Option("Payment 6", false, Payment6Activity.class)));
                // Seven options, the largest group. Their order here is their order in the options
                // list.
                items.add(group("Chat", R.drawable.ic_email_black_24dp,
                        new Option("Chat 1", false, Chat1Activity.class),
                        new Option("Chat 2", false, Chat2Activity.class),
                        new Option("Chat 3", false, Chat3Activity.class),
                        new Option("Chat 4", false, Chat4Activity.class),
                        new Option("Chat 5", false, Chat5Activity.class),
                        new Option("Telegram", false, TelegramActivity.class),
                        new Option("WhatsApp", false, WhatAppActivity.class)));
                break;
            // The code more category: 12 entries, with Image effects the only group.
            case R.id.menu_main_code_more:
                items.add(row("Fade animation", R.drawable.ic_image_black_24dp, AnimationFadeActivity.class));
                items.add(row("Slide animation", R.drawable.ic_image_black_24dp, AnimationSlideActivity.class));
                items.add(row("Text to speech", R.drawable.ic_music_note_black_24dp, TextToSpeechActivity.class));
                items.add(row("Clipboard", R.drawable.ic_code_black_24dp, ClipboardManagerActivity.class));
                items.add(row("GPS", R.drawable.ic_map_marker_64dp, GpsActivity.class));
                // All four Image effects options share ImageEffectsActivity, just as the Tabs
                // options share one class.
                items.add(group("Image effects", R.drawable.ic_camera_alt_black_24dp,
                        new Option("Grey", false, ImageEffectsActivity.class),
                        new Option("Sepia", false, ImageEffectsActivity.class),
                        new Option("Black and white", false, ImageEffectsActivity.class),
                        new Option("Brightness", false, ImageEffectsActivity.class)));
                items.add(row("Simple map", R.drawable.ic_map_marker_64dp, SimpleMapsActivity.class));
                items.add(row("Dark style map", R.drawable.ic_map_marker_64dp, DarkStyleMapActivity.class));
                items.add(row("Live location", R.drawable.ic_map_marker_64dp, LiveLocationActivity.class));
                items.add(row("Bluetooth", R.drawable.ic_settings_outline_24dp, BluetoothActivity.class));
                items.add(row("Media player", R.drawable.ic_music_note_black_24dp, MediaPlayerActivity.class));
                items.add(row("Audio recorder", R.drawable.ic_music_note_black_24dp, AudioRecorderActivity.class));
                break;
        }
        // For an unmatched id the list reaches this point empty, never null.
        return items;
    }

    /**
     * Makes a plain entry that is not new, not a group and not expanded. It gets a fresh empty
     * options list, so code that walks options never meets null. The type is stored as given, null
     * included.
     */
    private static Item row(String name, int icon, Class<?> type) {
        return new Item(name, icon, false, false, new ArrayList<>(), type, false);
    }

    /**
     * Makes a group entry with hasOptions true, activity null and expanded false. Arrays.asList
     * gives a fixed-size view over the varargs array, so it is copied into an ArrayList, which can
     * grow and is independent of that array. For example, group("Profile", icon, a, b, c) yields
     * an Item with three options in the order a, b, c.
     */
    private static Item group(String name, int icon, Option... options) {
        return new Item(name, icon, false, true, new ArrayList<>(Arrays.asList(options)), null, false);
    }
}
