package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's InterstitialAd: never loads an ad. */
public class InterstitialAd {
    /**
     * Both arguments are ignored here.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    /** Load: no ad is served. */
    public void loadAd() {
    }
}
