package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndEngine engine's BuildableBitmapTextureAtlas (shrunk names): building checks
 * that each source fits the atlas and that together they are not larger than it.
 */
public class c {
    private final int width;
    private final int height;
    private final List<int[]> sourceSizes = new ArrayList<int[]>();
    private final List<String> sourcePaths = new ArrayList<String>();

    public c(org.andengine.opengl.c.e textureManager, int width, int height,
            org.andengine.opengl.c.f textureOptions) {
        this.width = width;
        this.height = height;
    }

    /** build. */
    public void a(org.andengine.opengl.c.a.b.a.b builder) throws org.andengine.opengl.c.a.b.a.b.a {
        // Checks only each source's size and the summed area, and ignores the builder, so a set
        // that the engine's packer rejects for its shape or spacing can pass here.
        long area = 0;
        for (int i = 0; i < sourceSizes.size(); i++) {
            int[] size = sourceSizes.get(i);
            if (size[0] > width || size[1] > height) {
                throw new org.andengine.opengl.c.a.b.a.b.a("Texture asset " + sourcePaths.get(i)
                        + " (" + size[0] + "x" + size[1] + ") does not fit its " + width + "x"
                        + height + " atlas");
            }
            area += (long) size[0] * size[1];
        }
        if (area > (long) width * height) {
            throw new org.andengine.opengl.c.a.b.a.b.a("The sources do not fit the " + width + "x"
                    + height + " atlas");
        }
    }

    /** load: nothing to upload without GL. */
    public void f() {
    }

    void addSource(String assetPath, int sourceWidth, int sourceHeight) {
        sourcePaths.add(assetPath);
        sourceSizes.add(new int[] {sourceWidth, sourceHeight});
    }
}
