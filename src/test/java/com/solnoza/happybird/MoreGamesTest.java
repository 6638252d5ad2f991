/*
 * Walks the menu's "more games" page: its two game buttons and the rate button each start a view
 * intent for a market page, and its back button takes the menu back.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class MoreGamesTest extends GameTest {

    @Test
    public void moreGamesAndRateOpenStorePagesAndBackReturnsToTheMenu() {
        start();
        tapOn(activity.moreGamesButton);
        frames(2);
        // Both game buttons are attached to the scene after the page opens and two frames pass.
        assertTrue(shown(activity.rescueAppButton));
        assertTrue(shown(activity.amazonBirdButton));

        tapOn(activity.rescueAppButton);
        assertEquals("market://details?id=com.example.gameone", nextStarted());
        tapOn(activity.amazonBirdButton);
        assertEquals("market://details?id=com.example.gamefour", nextStarted());

        // Back detaches the game buttons and puts the Play button back on the scene.
        tapOn(activity.moreGamesBackButton);
        frames(2);
        assertFalse(shown(activity.rescueAppButton));
        assertTrue(shown(activity.playButton));

        // The rate button links to the game's own package.
        tapOn(activity.rateButton);
        assertEquals("market://details?id=com.solnoza.happybird", nextStarted());
    }

    private String nextStarted() {
        // Each link must be an ACTION_VIEW intent; only its data string is returned for comparing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
