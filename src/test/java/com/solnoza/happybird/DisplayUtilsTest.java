/*
 * Checks scaledWidth against a display fixed at 400 by 600.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class DisplayUtilsTest extends GameTest {

    @Test
    @Config(qualifiers = "w400dp-h600dp-mdpi")
    public void theSceneWidthKeepsTheDisplaysProportions() {
        // At mdpi one dp is one pixel, so the display is 400 by 600 pixels and height 800 gives
        // about 533.3.
        assertEquals(400f * 800 / 600, DisplayUtils.scaledWidth(RuntimeEnvironment.getApplication(), 800), 0.01f);
        assertEquals(200f, DisplayUtils.scaledWidth(RuntimeEnvironment.getApplication(), 300), 0.01f);
    }
}
