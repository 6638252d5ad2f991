/*
 * Plays the character selection from the menu: locked rows only toast, the back button returns to
 * the menu, and once a character is unlocked in storage its row replaces the lock and choosing it
 * swaps the bird.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CharacterSelectTest extends GameTest {

    @Test
    public void lockedRowsToastAndAnUnlockedOneSwitchesTheBird() {
        start();
        tapOn(activity.playButton);
        frames(2);

        tapOn(activity.levelSelectButton);
        // gameState is 7 while the selection rows are up and goes back to 1 on the menu.
        assertEquals(7, state());
        assertTrue(shown(activity.levelOneButton));
        tapOn(activity.lockedButton1);
        assertEquals("Locked !", ShadowToast.getTextOfLatestToast());

        tapOn(activity.levelSelectBackButton);
        assertEquals(1, state());
        assertFalse(shown(activity.levelOneButton));

        // Unlocking while the rows are hidden shows the rows are rebuilt from storage each time
        // the selection opens.
        GameStorage.unlockCharacter1(activity);
        org.andengine.c.e.a_2 bird = layout().birdSprite.getSprite(activity);
        tapOn(activity.levelSelectButton);
        assertTrue(shown(activity.levelTwoButton));
        assertFalse(shown(activity.lockedButton1));
        tapOn(activity.levelTwoButton);
        assertEquals(1, state());
        // The second row stores bird index 2, one above the default of 1.
        assertEquals(2, GameStorage.getCurrentBirdIndex(activity));
        // Choosing a bird puts a new sprite instance on the scene and takes the old one off.
        assertNotSame(bird, layout().birdSprite.getSprite(activity));
        assertTrue(shown(layout().birdSprite.getSprite(activity)));
        assertFalse(shown(bird));
    }
}
