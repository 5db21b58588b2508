/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): ad events.
 */
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the SDK's listener also has failure and close callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
