package org.andengine.a.b;

/** Stand-in for the AndEngine engine's MusicFactory (shrunk names): keeps the asset base path. */
public final class a {
    private static String assetBasePath = "";

    private a() {
    }

    /** setAssetBasePath, such as "sound/". */
    public static void a(String path) {
        assetBasePath = path;
    }
}
