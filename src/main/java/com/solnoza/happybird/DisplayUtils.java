/*
 * Converts a scene height into the scene width that matches the display's pixel proportions, so
 * the scene is never stretched on any screen.
 */
package com.solnoza.happybird;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    /**
     * The scene width that keeps the display's proportions at the given scene height.
     */
    public static float scaledWidth(Context context, float sceneHeight) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A 400 by 600 pixel display at scene height 300 gives 400 * 300 / 600 = 200.
        return metrics.widthPixels * sceneHeight / metrics.heightPixels;
    }
}
