package org.andengine.opengl.c.a.a;

/**
 * Stand-in for the AndEngine engine's BitmapTextureAtlas (shrunk names): nothing is uploaded, but
 * a region placed outside the atlas fails as in the engine.
 */
public class a_2 {
    private final int width;
    private final int height;

    /**
     * textureManager and textureOptions are ignored, where the engine keeps both for loading.
     */
    public a_2(org.andengine.opengl.c.e textureManager, int width, int height,
            org.andengine.opengl.c.f textureOptions) {
        this.width = width;
        this.height = height;
    }

    /** load: nothing to upload without GL. */
    public void f() {
    }

    void addSource(String assetPath, int x, int y, int sourceWidth, int sourceHeight) {
        if (x < 0 || y < 0 || x + sourceWidth > width || y + sourceHeight > height) {
            throw new IllegalArgumentException("Texture asset " + assetPath + " (" + sourceWidth
                    + "x" + sourceHeight + " at " + x + "," + y + ") exceeds its " + width + "x"
                    + height + " atlas");
        }
    }
}
