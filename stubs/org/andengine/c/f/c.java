package org.andengine.c.f;

/** Stand-in for the AndEngine engine's TextOptions (shrunk names): keeps the alignment. */
public class c {
    private final org.andengine.f.b_2 horizontalAlign;

    /** Default options (left aligned). */
    public c() {
        // This stores null, where TextOptions stores HorizontalAlign.LEFT.
        this(null);
    }

    public c(org.andengine.f.b_2 horizontalAlign) {
        this.horizontalAlign = horizontalAlign;
    }
}
