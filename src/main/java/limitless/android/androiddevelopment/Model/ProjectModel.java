/*
 * Holds one project's fields and flattens them into a Parcel so the object can pass between
 * Android components. The parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package limitless.android.androiddevelopment.Model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A project of the projects page: its texts, price in dollars, cover (a drawable id, or an image
 * url) and Google Play page.
 */
public class ProjectModel implements Parcelable {
    public String title;
    public String description;
    public String caption;
    public int price;
    public int image;
    public String imageUrl;
    public Uri imageUri;
    public String googlePlayUrl;

    public ProjectModel() {
    }

    /**
     * The order mirrors writeToParcel. Swapping price and image on one side only would silently
     * exchange their values.
     */
    protected ProjectModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        caption = in.readString();
        price = in.readInt();
        image = in.readInt();
        imageUrl = in.readString();
        // Uri's class loader lets the parcel rebuild the Uri, and a null Uri written by
        // writeParcelable reads back as null.
        imageUri = in.readParcelable(Uri.class.getClassLoader());
        googlePlayUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(caption);
        dest.writeInt(price);
        dest.writeInt(image);
        dest.writeString(imageUrl);
        dest.writeParcelable(imageUri, flags);
        dest.writeString(googlePlayUrl);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<ProjectModel> CREATOR = new Creator<ProjectModel>() {
        @Override
        public ProjectModel createFromParcel(Parcel in) {
            return new ProjectModel(in);
        }

        @Override
        public ProjectModel[] newArray(int size) {
            return new ProjectModel[size];
        }
    };
}
