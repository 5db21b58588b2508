/*
 * Gives null when Robolectric has recorded no toast; otherwise it reads the text from the custom
 * view of the last toast shown.
 */
package limitless.android.androiddevelopment;

import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

/** Reads the text of the latest toast that AppUtils.showCardToast made. */
public final class CardToasts {
    private CardToasts() {
    }

    public static String latest() {
        if (ShadowToast.getLatestToast() == null)
            return null;
        // The casts expect the card to be a ViewGroup whose child 0 is a TextView; any other
        // layout throws ClassCastException.
        ViewGroup card = (ViewGroup) ShadowToast.getLatestToast().getView();
        return ((TextView) card.getChildAt(0)).getText().toString();
    }
}
