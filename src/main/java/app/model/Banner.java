/*
 * Banner with a title, an image URI and a position. The default has an empty title, position -1
 * and a null image.
 */
package app.model;

import android.net.Uri;

public class Banner {
    public String title;
    public Uri imageUri;


    public int position;

    public Banner() {
        this.title = "";
        this.position = -1;
    }

    /**
     * Only title, imageUri and position are stored; every other argument is ignored.
     */
    public Banner(String title, Uri imageUri, String uuid, String ownerId, String tags, String databaseId, int order, int size, int modifyTime, int position, long binId, long originalFolder) {
        this.title = title;
        this.imageUri = imageUri;
        this.position = position;


    }

}
