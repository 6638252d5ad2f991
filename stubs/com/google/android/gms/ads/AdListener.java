package com.google.android.gms.ads;

/** Stand-in for AdMob's AdListener: ad events, all ignored unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
