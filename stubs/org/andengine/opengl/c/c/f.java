package org.andengine.opengl.c.c;

/**
 * Stand-in for the AndEngine engine's TiledTextureRegion (shrunk names): an image split into
 * columns by rows tiles; b() and c() give one tile's size.
 */
public class f implements d {
    private final float width;
    private final float height;
    private final int columns;
    private final int rows;

    public f(float width, float height, int columns, int rows) {
        if (columns < 1 || rows < 1) {
            throw new IllegalArgumentException("A tiled region needs at least one column and row");
        }
        this.width = width;
        this.height = height;
        this.columns = columns;
        this.rows = rows;
    }

    /** The width of one tile. */
    @Override
    public float b() {
        // Float division, so 100 wide in 3 columns gives 33.33 here, where the engine's integer
        // split gives 33.
        return width / columns;
    }

    /** The height of one tile. */
    @Override
    public float c() {
        return height / rows;
    }
}
