package org.andengine.opengl.c;

/** Stand-in for the AndEngine engine's TextureManager (the name is the stand-in's own). */
public class e {
}
