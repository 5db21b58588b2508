/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): it shows no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, while the SDK starts its ad services.
     */
    public static void initialize(Context context) {
    }
}
