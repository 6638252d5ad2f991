package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdSize. */
public final class AdSize {
    /** Banner, full width, 50 dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
