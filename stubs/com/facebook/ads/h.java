package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's InterstitialAd (shrunk names): never loads an ad. */
public class h {
    public h(Context context, String placementId) {
    }

    /** Load: no ad is served. */
    public void a() {
    }
}
