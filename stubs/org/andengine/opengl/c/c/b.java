package org.andengine.opengl.c.c;

/** Stand-in for the AndEngine engine's TextureRegion (shrunk names): a place and size. */
public class b implements d {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    /**
     * Keeps no texture or UV coordinates, unlike the engine's region.
     */
    public b(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public float b() {
        return width;
    }

    @Override
    public float c() {
        return height;
    }
}
