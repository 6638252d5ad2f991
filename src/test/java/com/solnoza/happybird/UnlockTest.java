/*
 * Plays two rounds with forced scores. A score of 200 must unlock the first extra character and
 * the amazon achievement, and tapping Play afterwards must show the unlock layer. Reset then
 * returns to state 1, and a score of 400 must unlock the second character and the nighty
 * achievement.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.games.Games;

import org.junit.Test;

public class UnlockTest extends GameTest {

    @Test
    public void highScoresUnlockCharactersAndShowTheUnlockLayer() {
        start();
        String amazon = activity.getString(R.string.achievement_amazon_bird);
        String nighty = activity.getString(R.string.achievement_nighty_bird);

        startRound();
        setField("score", 200);
        crash();
        frames(110);
        assertTrue(GameStorage.isCharacter1Unlocked(activity));
        assertFalse(GameStorage.isCharacter2Unlocked(activity));
        // Games.g is static, so this set can still hold ids unlocked by earlier tests in the same
        // process.
        assertTrue(Games.g.unlocked.contains(amazon));

        tapOn(activity.playButton);
        AltGameOverLayout layout = layout();
        assertTrue("unlock banner", shown(layout.logoSprite));
        assertTrue(shown(layout.flashAnimation));
        assertTrue(shown(activity.birdForm2Sprite));
        assertTrue(shown(activity.resetButton));

        tapOn(activity.resetButton);
        // State 1 is what Start prints as "get ready".
        assertEquals(1, state());
        assertFalse(shown(layout.logoSprite));
        assertFalse(GameStorage.isNewCharacterJustUnlocked(activity));

        frames(2);
        tapSky();
        setField("score", 400);
        crash();
        // Checked before any frames run, so crash() alone must record the second unlock and its
        // achievement.
        assertTrue(GameStorage.isCharacter2Unlocked(activity));
        assertTrue(Games.g.unlocked.contains(nighty));
        frames(110);
        tapOn(activity.playButton);
        assertTrue(shown(activity.birdForm3Sprite));
    }
}
