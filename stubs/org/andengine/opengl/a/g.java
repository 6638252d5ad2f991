package org.andengine.opengl.a;

import android.graphics.Typeface;

/** Stand-in for the AndEngine engine's StrokeFont (shrunk names): a font with an outline. */
public class g extends a_2 {
    private final float strokeWidth;
    private final int strokeColor;

    /**
     * Stores the stroke width and color but draws no outline, unlike the engine.
     */
    public g(f fontManager, org.andengine.opengl.c.a.a.a_2 texture, Typeface typeface, float size,
            boolean antiAlias, int color, float strokeWidth, int strokeColor) {
        super(fontManager, texture, typeface, size, antiAlias, color);
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }
}
