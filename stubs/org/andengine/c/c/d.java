package org.andengine.c.c;

/** Stand-in for the AndEngine engine's ITouchArea (shrunk names). */
public interface d {
    /** Whether the scene point is inside the area. */
    boolean contains(float sceneX, float sceneY);

    /** The scene point in the area's own units, as {x, y}. */
    float[] convertSceneToLocalCoordinates(float sceneX, float sceneY);

    /** onAreaTouched: true takes the touch. */
    boolean a(org.andengine.d.b.a_2 event, float localX, float localY);
}
