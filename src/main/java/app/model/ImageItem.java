/*
 * Image entry holding only a name and a URI. The long constructor drops all other arguments, and
 * the default leaves the URI null.
 */
package app.model;

import android.net.Uri;

public class ImageItem {


    public String name;
    public Uri imageUri;

    public ImageItem(int uuid, int ownerId, int tags, long modifyTime, long size, String name, Uri imageUri, String owner, String mimeType, String corrupt) {
        this.name = name;
        this.imageUri = imageUri;
    }

    public ImageItem() {
        name = "";
    }
}
