package org.andengine.opengl.a;

import android.graphics.Typeface;

/** Stand-in for the AndEngine engine's Font (shrunk names): keeps its Typeface and size. */
public class a_2 {
    private final Typeface typeface;
    private final float size;

    /**
     * Drops fontManager, texture, antiAlias and color, which the engine's Font keeps.
     */
    protected a_2(f fontManager, org.andengine.opengl.c.a.a.a_2 texture, Typeface typeface,
            float size, boolean antiAlias, int color) {
        this.typeface = typeface;
        this.size = size;
    }

    /** load: nothing to upload without GL. */
    public void d() {
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getSize() {
        return size;
    }
}
