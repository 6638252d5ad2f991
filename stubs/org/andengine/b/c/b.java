package org.andengine.b.c;

/** Stand-in for the AndEngine engine's EngineOptions (shrunk names). */
public class b {
    private final boolean fullScreen;
    private final e screenOrientation;
    private final org.andengine.b.c.a.c resolutionPolicy;
    private final org.andengine.b.a.a_2 camera;
    private final a_2 audioOptions = new a_2();

    /**
     * The full-screen flag, orientation and resolution policy are kept but have no getters, unlike
     * AndEngine's EngineOptions, which has them.
     */
    public b(boolean fullScreen, e screenOrientation, org.andengine.b.c.a.c resolutionPolicy,
            org.andengine.b.a.a_2 camera) {
        this.fullScreen = fullScreen;
        this.screenOrientation = screenOrientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }

    /** getAudioOptions. */
    public a_2 d() {
        return audioOptions;
    }

    public org.andengine.b.a.a_2 getCamera() {
        return camera;
    }
}
