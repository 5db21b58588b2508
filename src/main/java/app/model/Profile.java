/*
 * User profile with name, username, email and avatar URI. The default sets the three strings to
 * empty and leaves the avatar null.
 */
package app.model;

import android.net.Uri;

public class Profile {

    public String name;
    public String username;
    public String email;

    public Uri avatar;

    public Profile() {
        name = "";
        username="";
        email="";
    }
    /**
     * Keeps name, avatar, username and email; the remaining six arguments are not stored.
     */
    public Profile(String name, Uri avatar, String username, String email, int cover, int notifications, int calc_histories, int storage_cleaned_up, long data_saved, long last_backup_date) {
        this.name = name;
        this.avatar=avatar;
        this.username = username;
        this.email=email;
    }

}
