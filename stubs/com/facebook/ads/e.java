package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdSize (shrunk names). */
public final class e {
    /** Banner, full width, 50 dp high. */
    public static final e d = new e(-1, 50);

    private final int width;
    private final int height;

    public e(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
