package org.andengine.c.f;

import android.graphics.Paint;

/**
 * Stand-in for the AndEngine engine's Text (shrunk names): an entity holding a text in a font.
 * Its width is measured with a Paint set to the font's Typeface and size. As in the engine, it
 * holds at most as many characters as its first text.
 */
public class b_2 extends org.andengine.c.a_2 {
    private final org.andengine.opengl.a.a_2 font;
    private final c textOptions;
    private final int capacity;
    private volatile CharSequence text;

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text,
            c textOptions, org.andengine.opengl.d.e vertexBufferObjectManager) {
        // Height stays 0 here, while Text takes its height from its lines and the font's line
        // height.
        super(x, y, 0f, 0f);
        this.font = font;
        this.textOptions = textOptions;
        this.text = text;
        this.capacity = text.length();
    }

    /** setText. */
    public void a(CharSequence text) {
        if (text.length() > capacity) {
            // Text throws OutOfCharactersException instead.
            throw new IllegalStateException("Text holds at most " + capacity + " characters: " + text);
        }
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    /** getWidth: the current text measured with the font's Typeface and size. */
    @Override
    public float s() {
        Paint paint = new Paint();
        paint.setTypeface(font.getTypeface());
        paint.setTextSize(font.getSize());
        return paint.measureText(text == null ? "" : text.toString());
    }
}
