/*
 * Drives the bird's motion one frame at a time through advance() and checks three rules: the fall
 * speeds up to a step of 12 a frame, the ground stops it at 601 with the sprite turned 90 degrees,
 * and a flap's lift fades until the top stops it at 0.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The engine is not let run here: each advance() is one frame of the fall. */
public class BirdTest extends GameTest {

    @Test
    public void theFallSpeedsUpToTwelveAFrameAndStopsAtTheGround() {
        start();
        Bird bird = layout().birdSprite;
        org.andengine.c.e.a_2 sprite = bird.getSprite(activity);
        sprite.c(0);
        bird.velocityY = 0;
        bird.acceleration = 0;
        float last = 0, step = 0;
        // The loop stops within one terminal step of the ground, so the next advance must land
        // exactly on 601 rather than past it.
        while (last < 601 - 12) {
            float y = bird.advance();
            // The 0.001 slack absorbs float rounding when two frames move by the same amount.
            assertTrue("the fall speeds up", y - last >= step - 0.001f);
            assertTrue("terminal speed", y - last <= 12.001f);
            step = y - last;
            last = y;
        }
        assertEquals(12, step, 0.001f);
        assertEquals(601, bird.advance(), 0);
        assertEquals(601, sprite.g(), 0);
        assertEquals(90, sprite.getRotation(), 0);
    }

    @Test
    public void aFlapLiftsTheBirdAndTheTopStopsIt() {
        start();
        Bird bird = layout().birdSprite;
        org.andengine.c.e.a_2 sprite = bird.getSprite(activity);
        sprite.c(20);
        bird.jump();
        // From 20, a flap gives 13 (up 7), then 6.04 (up 6.96), and the third frame would pass the
        // top, so it is held at 0 and the sprite is tilted to -20.
        assertEquals(13, bird.advance(), 0.001f);
        assertEquals(6.04, bird.advance(), 0.001f);
        assertEquals(0, bird.advance(), 0);
        assertEquals(-20, sprite.getRotation(), 0);
    }
}
