package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the AndEngine engine's BitmapTextureAtlasTextureRegionFactory (shrunk names):
 * a region takes its size from the asset image under the base path; a missing or unreadable
 * asset throws IllegalArgumentException naming it.
 */
public final class b {
    private static String assetBasePath = "";

    private b() {
    }

    /** setAssetBasePath, such as "img/". */
    public static void a(String path) {
        assetBasePath = path;
    }

    /** createFromAsset. */
    public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String asset,
            int x, int y) {
        return a(atlas, context.getAssets(), asset, x, y);
    }

    /** createFromAsset. */
    public static org.andengine.opengl.c.c.b a(a_2 atlas, AssetManager assets, String asset,
            int x, int y) {
        String path = assetBasePath + asset;
        int[] size = imageSize(assets, path);
        atlas.addSource(path, x, y, size[0], size[1]);
        return new org.andengine.opengl.c.c.b(x, y, size[0], size[1]);
    }

    /** createTiledFromAsset: the image split into columns by rows tiles. */
    public static org.andengine.opengl.c.c.f a(c atlas, Context context, String asset,
            int columns, int rows) {
        String path = assetBasePath + asset;
        int[] size = imageSize(context.getAssets(), path);
        atlas.addSource(path, size[0], size[1]);
        return new org.andengine.opengl.c.c.f(size[0], size[1], columns, rows);
    }

    private static int[] imageSize(AssetManager assets, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = assets.open(path);
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // The engine logs an unreadable asset and goes on with a zero size, but this stub
            // throws.
            throw new IllegalArgumentException("Cannot open texture asset " + path, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("Cannot read the image size of texture asset "
                    + path);
        }
        return new int[] {options.outWidth, options.outHeight};
    }
}
