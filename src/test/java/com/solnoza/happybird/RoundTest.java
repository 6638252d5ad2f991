/*
 * Flies a real round: taps on the sky keep the bird in the gap of the nearest pipe until the first
 * point is scored, then the bird is left to fall until the round ends. Along the way it checks
 * that the pipes scroll left, that the HUD always shows the current score and that the score sound
 * plays once for the point.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

public class RoundTest extends GameTest {

    @Test
    public void tapsFlapTheBirdThroughPipesUntilItHitsOne() throws Exception {
        start();
        startRound();
        assertEquals(2, state());
        org.andengine.c.e.a_2 bird = layout().birdSprite.getSprite(activity);
        float y = bird.g();
        frames(5);
        assertTrue("a flap lifts the bird", bird.g() < y);

        // Flap whenever the bird's top falls below the middle of the gap (y + 30) of the first pipe
        // not yet behind it: a flap lifts it about 87 units, clear of the upper cap (y - 81).
        List<PipeObstacle> pipes = field("pipes");
        // gapY and upperPipe are private to PipeObstacle and are read by reflection.
        Field gapY = PipeObstacle.class.getDeclaredField("gapY");
        gapY.setAccessible(true);
        // The play count is read before flying so only the sounds from this round are compared.
        int scoreSounds = ((org.andengine.a.c.a_2) soundOf("scoreSound")).getPlayCount();
        float firstPipeX = Float.NaN;
        org.andengine.c.f.b_2 hud = layout().scoreText;
        // At most 900 frames (15 s of game time), ending as soon as the first point is scored.
        for (int i = 0; i < 900 && (Integer) field("score") == 0; i++) {
            float target = 300;
            for (PipeObstacle pipe : pipes) {
                // A pipe whose x plus 88 is still to the right of the bird counts as not yet
                // passed; the first such pipe sets the target.
                if (pipeX(pipe) + 88 > bird.c_()) {
                    target = gapY.getFloat(pipe) + 30;
                    break;
                }
            }
            // Scene y grows downward, so a y greater than the target means the bird is below the
            // gap's middle and needs a flap.
            if (bird.g() > target) {
                tapSky();
            }
            frames(1);
            // The first pipe's x is recorded once, when it first appears, for the scroll check
            // after the loop.
            if (Float.isNaN(firstPipeX) && !pipes.isEmpty()) {
                firstPipeX = pipeX(pipes.get(0));
            }
            assertEquals("no crash while flying the gap", 2, state());
            assertTrue("the HUD shows the score", shown(hud));
            assertEquals(String.valueOf((Integer) field("score")), hud.getText().toString());
        }
        assertTrue("pipes scroll left", pipeX(pipes.get(0)) < firstPipeX);
        assertEquals(1, (int) (Integer) field("score"));
        assertEquals("1", hud.getText().toString());
        assertEquals(scoreSounds + 1, ((org.andengine.a.c.a_2) soundOf("scoreSound")).getPlayCount());

        // Without taps the bird falls into a pipe or the ground and the round ends.
        crash();
        assertEquals(4, state());
        // The crash stops the bird's animation.
        assertFalse(bird.isAnimationRunning());
    }

    private Object soundOf(String name) throws Exception {
        Field f = ResourceLoader.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(field("gameResources"));
    }

    private static float pipeX(PipeObstacle pipe) throws Exception {
        Field f = PipeObstacle.class.getDeclaredField("upperPipe");
        f.setAccessible(true);
        return ((org.andengine.c.e.d) f.get(pipe)).c_();
    }
}
