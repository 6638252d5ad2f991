package org.andengine.opengl.c.a.b.a;

/** Stand-in for the AndEngine engine's BlackPawnTextureAtlasBuilder (shrunk names). */
public class a implements b {
    private final int borderSpacing;
    private final int sourceSpacing;
    private final int sourcePadding;

    /**
     * The spacings are only stored and nothing packs with them, unlike the engine's builder.
     */
    public a(int borderSpacing, int sourceSpacing, int sourcePadding) {
        this.borderSpacing = borderSpacing;
        this.sourceSpacing = sourceSpacing;
        this.sourcePadding = sourcePadding;
    }
}
