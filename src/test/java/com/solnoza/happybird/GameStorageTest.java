/*
 * Checks GameStorage on fresh preferences: the defaults a new install starts from, and that the
 * stored best score never falls.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GameStorageTest extends GameTest {

    @Test
    public void aNewInstallStartsFromItsDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, GameStorage.getBestScore(context));
        // A new install starts with 100 coins and bird index 1, with nothing unlocked.
        assertEquals(100, GameStorage.getCoinsCount(context));
        assertEquals(1, GameStorage.getCurrentBirdIndex(context));
        assertFalse(GameStorage.isCharacter1Unlocked(context));
        assertFalse(GameStorage.isCharacter2Unlocked(context));
        assertFalse(GameStorage.isNewCharacterJustUnlocked(context));
    }

    @Test
    public void theBestScoreOnlyRises() {
        Context context = RuntimeEnvironment.getApplication();
        GameStorage.saveBestScore(context, 12);
        // Saving 5, or 12 again, leaves 12 in place; only the larger 13 replaces it.
        GameStorage.saveBestScore(context, 5);
        GameStorage.saveBestScore(context, 12);
        assertEquals(12, GameStorage.getBestScore(context));
        GameStorage.saveBestScore(context, 13);
        assertEquals(13, GameStorage.getBestScore(context));
    }
}
