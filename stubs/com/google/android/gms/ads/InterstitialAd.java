package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's InterstitialAd: never loads an ad. */
public final class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // No ad is served.
    }

    /**
     * Always false, unlike the real one after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
        // Nothing loaded, nothing to show.
    }
}
