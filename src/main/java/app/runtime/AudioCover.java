/*
 * Gets the embedded picture bytes with MediaMetadataRetriever and decodes them into a Bitmap,
 * returning null on any failure.
 */
package app.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

/**
 * Reads a track's embedded cover picture.
 */
public final class AudioCover {
    /**
     * The private constructor means there are no instances; only the static method is used.
     */
    private AudioCover() {
    }

    /** The cover picture embedded in the audio file, or null when it has none or cannot be read. */
    public static Bitmap read(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            byte[] picture = retriever.getEmbeddedPicture();
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            // release runs on every path, and a failure inside it is swallowed so it never
            // replaces the value being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
