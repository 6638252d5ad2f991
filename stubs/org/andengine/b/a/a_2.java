package org.andengine.b.a;

/** Stand-in for the AndEngine engine's Camera (shrunk names): the visible part of the scene. */
public class a_2 {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public a_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** onUpdate: the engine calls it once per update, after the queued tasks, before the scene. */
    public void a(float secondsElapsed) {
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
