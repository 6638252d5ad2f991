package org.andengine.opengl.c.a.b.a;

/** Stand-in for the AndEngine engine's ITextureAtlasBuilder (shrunk names). */
public interface b {

    /** TextureAtlasBuilderException: the sources do not fit the atlas. */
    class a extends Exception {
        public a(String message) {
            super(message);
        }
    }
}
