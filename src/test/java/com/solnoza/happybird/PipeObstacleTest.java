/*
 * Builds a pipe pair directly on the scene and checks it against the bird: the pass counts once
 * while the pipe scrolls left, and collisions hit the upper and lower pipes but not the gap
 * between them.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PipeObstacleTest extends GameTest {

    @Test
    public void aPipeCountsOnceWhenItPassesTheBird() {
        start();
        PipeObstacle pipe = new PipeObstacle(300, activity.w(), scene());
        int counted = 0;
        for (int i = 0; i < 400; i++) {
            // 400 scrolls of 3 move the pipe 1200 units, enough to pass x = 100 and leave the
            // screen.
            pipe.scroll(3);
            if (pipe.checkPassed(100)) {
                counted++;
                // The pass is never counted on the first scroll, while the pipe is still to the
                // right of x = 100.
                assertTrue(i > 0);
            }
        }
        // checkPassed reports the pass once only, even though the pipe stays past x = 100 for
        // every later scroll.
        assertEquals(1, counted);
        assertFalse(pipe.isOnScreen());
        pipe.removeFromScene();
    }

    @Test
    public void theBirdCollidesWithThePipesButNotTheGap() {
        start();
        PipeObstacle pipe = new PipeObstacle(300, activity.w(), scene());
        org.andengine.c.e.d bird = layout().birdSprite.getSprite(activity);
        // The pipe's x is taken to be 200 past the scene's right edge.
        float pipeX = MainActivity.sceneWidth + 200;
        bird.a(pipeX + 10, 300);
        assertFalse("in the gap", pipe.collidesWithPipes(bird));
        bird.a(pipeX + 10, 100);
        assertTrue("upper pipe", pipe.collidesWithPipes(bird));
        bird.a(pipeX + 10, 560);
        assertTrue("lower pipe", pipe.collidesWithPipes(bird));
        // 100 units left of the pipe, the bird touches nothing even at the height of the upper
        // pipe.
        bird.a(pipeX - 100, 100);
        assertFalse("before the pipe", pipe.collidesWithPipes(bird));
    }
}
