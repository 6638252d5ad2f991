package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the AndEngine engine's SoundFactory (shrunk names): checks the asset exists. */
public final class b {
    private static String assetBasePath = "";

    private b() {
    }

    /** setAssetBasePath, such as "sound/". */
    public static void a(String path) {
        assetBasePath = path;
    }

    /** createSoundFromAsset: opens the asset under the base path; IOException when missing. */
    public static a_2 a(c soundManager, Context context, String asset) throws IOException {
        String path = assetBasePath + asset;
        InputStream in;
        try {
            in = context.getAssets().open(path);
        } catch (IOException e) {
            throw new IOException("Cannot open sound asset " + path, e);
        }
        in.close();
        // The returned sound holds no audio, and the soundManager argument goes unused.
        return new a_2();
    }
}
