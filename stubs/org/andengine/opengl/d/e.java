package org.andengine.opengl.d;

/** Stand-in for the AndEngine engine's VertexBufferObjectManager (shrunk names): a plain object. */
public class e {
}
