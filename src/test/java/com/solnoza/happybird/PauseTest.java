/*
 * Pauses a running round three ways (the pause button, the back key and the activity's own pause)
 * and checks each time that the game waits on the pause scene and that a tap on the resume sprite
 * plays on.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PauseTest extends GameTest {

    @Test
    public void pauseButtonBackKeyAndLeavingPauseAndTheResumeSpritePlaysOn() {
        start();
        startRound();

        tapOn(activity.pauseButton);
        assertPaused();
        resume();

        activity.onBackPressed();
        assertPaused();
        resume();

        // This drives the activity's lifecycle pause, not a tap in the game.
        controller.pause();
        assertPaused();
        controller.resume();
        resume();
    }

    private void assertPaused() {
        // While paused, gameState is 8 and loadingScene is the child scene over mainScene.
        assertEquals(8, state());
        assertSame(field("loadingScene"), scene().getChildScene());
        float y = layout().birdSprite.getSprite(activity).g();
        frames(30);
        // Half a second passes and the bird may move at most 7 units.
        assertEquals("the bird waits", y, layout().birdSprite.getSprite(activity).g(), 7f);
        assertEquals(8, state());
    }

    /** The resume sprite sits in the middle of the scene. */
    private void resume() {
        tap(MainActivity.sceneWidth / 2, 400);
        // Resuming returns to state 2 and removes the child scene.
        assertEquals(2, state());
        assertEquals(null, scene().getChildScene());
    }
}
