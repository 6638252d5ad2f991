package org.andengine.opengl.c.c;

/** Stand-in for the AndEngine engine's ITextureRegion (shrunk names). */
public interface d {
    /** getWidth. */
    float b();

    /** getHeight. */
    float c();
}
