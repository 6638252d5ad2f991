package org.andengine.opengl.c;

/** Stand-in for the AndEngine engine's TextureOptions (shrunk names): three presets, no GL. */
public final class f {
    /**
     * These presets carry no filter or wrap settings.
     */
    public static final f a = new f();
    public static final f b = new f();
    public static final f e = new f();

    private f() {
    }
}
