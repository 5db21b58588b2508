package app.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.internal.BitmapDescriptorFactoryDelegate;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Helpers the app calls by short name: a track's embedded cover, camera updates, the bitmap
 * descriptor factory and an uninterruptible future get.
 */
public final class nc1 {
    /** The factory behind AppUtils.bitmapDescriptorFromResource. */
    public static BitmapDescriptorFactoryDelegate c_4 = new BitmapDescriptorFactoryDelegate();

    private nc1() {
    }

    /** The cover picture embedded in the audio file, or null when it has none or cannot be read. */
    public static Bitmap a(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            byte[] picture = retriever.getEmbeddedPicture();
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A camera update that centres on the point at the given zoom. */
    public static c.e.b.b.i.a_2 a(LatLng latLng, float zoom) {
        return new c.e.b.b.i.a_2(new CameraPosition(latLng, zoom, 0f, 0f));
    }

    public static <V> V a(Future<V> future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
