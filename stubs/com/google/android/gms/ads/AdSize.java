package com.google.android.gms.ads;

/** Stand-in for AdMob's AdSize (shrunk names). */
public final class AdSize {
    /** Smart banner: full width, automatic height. */
    public static final AdSize g = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
