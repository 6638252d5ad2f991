package org.andengine.c.c;

/** Stand-in for the AndEngine engine's CameraScene (shrunk names): a scene tied to a camera. */
public class a_2 extends e {
    private final org.andengine.b.a.a_2 camera;

    public a_2(org.andengine.b.a.a_2 camera) {
        this.camera = camera;
    }
}
