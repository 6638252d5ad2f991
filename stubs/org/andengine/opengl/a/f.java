package org.andengine.opengl.a;

/** Stand-in for the AndEngine engine's FontManager (the name is the stand-in's own). */
public class f {
}
