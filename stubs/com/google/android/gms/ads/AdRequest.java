package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Nothing such as a keyword can be added before build(), unlike AdMob's AdRequest.Builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
