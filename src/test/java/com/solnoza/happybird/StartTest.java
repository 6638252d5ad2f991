/*
 * Launches the game with GameTest's start() and checks the first screen: the scene width, the menu
 * state with its four buttons, a connected games client, the tracked screen name and a fully
 * loaded ResourceLoader.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.GoogleApiClient;

import java.lang.reflect.Field;

import org.junit.Test;

public class StartTest extends GameTest {

    @Test
    public void launcherLaysOutTheMenuSignsInAndTracksItsScreen() throws Exception {
        start();

        // 320 x 470 px display: the scene keeps its proportions at 800 high.
        assertEquals(320f * 800 / 470, MainActivity.sceneWidth, 0.01f);
        // 5 is the state that Start prints as "menu".
        assertEquals(5, state());
        assertTrue(shown(activity.playButton));
        assertTrue(shown(activity.shareButton));
        assertTrue(shown(activity.rateButton));
        assertTrue(shown(activity.moreGamesButton));
        assertTrue(((GoogleApiClient) field("apiClient")).isConnected());
        assertEquals("Main Activity Ginger", EnableMultiDex.getInstance().getTracker().getScreenName());

        // Every region, font and sound is loaded.
        ResourceLoader resources = field("gameResources");
        // Every declared field, private or static included, must be non-null after start(); a new
        // ResourceLoader field that start() leaves null fails here, with the field's name as the
        // message.
        for (Field f : ResourceLoader.class.getDeclaredFields()) {
            f.setAccessible(true);
            assertNotNull(f.getName(), f.get(resources));
        }
    }
}
