/*
 * Plays rounds to game over and checks what follows: the game-over title and score panel, the
 * medal for the score's band, the new-record badge and stored best, the score counting up on a
 * timer, and the menu afterwards. It also checks that a later game over counts up only its own
 * score, and each band's medal, through showScoreSprite.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RoundEndTest extends GameTest {

    @Test
    public void gameOverShowsTheScorePanelThenTheMenu() throws Exception {
        start();
        startRound();
        setField("score", 25);
        // The score is set before the crash, so game over handles 25 as this round's result.
        crash();

        AltGameOverLayout layout = layout();
        assertTrue("game-over title", shown(layout.gameOverBanner));
        assertTrue("score panel", shown(layout.scoreBanner));
        frames(30);
        // After 30 frames the panel has slid to the middle of the 800-unit scene: its top is 400
        // minus half its height.
        assertEquals(400 - layout.scoreBanner.u() / 2, layout.scoreBanner.g(), 0.01f);
        assertTrue("silver medal for 20..99", shown(layout.silverMedal));
        // 25 beats the fresh install's best of 0, so the badge is shown and 25 is stored.
        assertTrue("new record", shown(layout.newRecordBadge));
        assertEquals(25, GameStorage.getBestScore(activity));
        assertTrue("best text", shown(layout.coinCountText));
        assertEquals("25", layout.coinCountText.getText().toString());
        // The count-up runs on a java.util.Timer, in real time: 0 to 25 a step each 50 ms.
        assertTrue("score text", shown(layout.coinsText));
        // The count-up needs about 25 * 50 ms = 1.25 s of real time; the 20 s deadline only guards
        // against a count that never finishes.
        long deadline = System.currentTimeMillis() + 20000;
        while (!"25".equals(layout.coinsText.getText().toString()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals("25", layout.coinsText.getText().toString());

        // 80 more frames bring the menu back as state 6.
        frames(80);
        assertEquals(6, state());
        assertTrue(shown(activity.playButton));
        assertTrue(shown(activity.leaderboardButton));
        assertTrue(shown(activity.shareButton));

        // A lower score keeps the stored best and shows no badge.
        tapOn(activity.playButton);
        frames(2);
        // Play resets the score to 0, and the HUD shows the stored best until the round starts.
        assertEquals(0, (int) (Integer) field("score"));
        assertTrue("the HUD shows the best", shown(layout.scoreText));
        assertEquals("Best - 25", layout.scoreText.getText().toString());
        assertFalse(shown(layout.coinsText));
        assertFalse(shown(layout.coinCountText));
        tapSky();
        setField("score", 3);
        crash();
        frames(30);
        // 3 is below 25, so the stored best stays and no badge appears.
        assertEquals(25, GameStorage.getBestScore(activity));
        assertFalse(shown(layout.newRecordBadge));
    }

    @Test
    public void eachGameOverCountsUpOnlyItsOwnScore() throws Exception {
        start();
        // java.util.Timer threads are named "Timer-" plus a number by default, so counting them
        // shows whether a count-up thread was started.
        long timers = timerThreads();
        startRound();
        crash();
        frames(30);
        assertEquals("0", layout().coinsText.getText().toString());
        assertTrue("a score of 0 needs no count-up thread", timerThreads() <= timers);

        // The next game over comes while the count-up to 199 (10 s) still runs.
        frames(100);
        startRound();
        setField("score", 199);
        crash();
        frames(100);
        startRound();
        setField("score", 3);
        crash();
        frames(30);
        long deadline = System.currentTimeMillis() + 20000;
        while (!"3".equals(layout().coinsText.getText().toString()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // The extra half second gives a count-up still running from an earlier round the chance to
        // overwrite the text, which the next assertion rules out.
        Thread.sleep(500);
        assertEquals("3", layout().coinsText.getText().toString());
    }

    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void eachScoreBandShowsItsMedal() {
        start();
        AltGameOverLayout layout = layout();
        org.andengine.c.e.d[] medals = {layout.bronzeMedal, layout.silverMedal, layout.goldMedal, layout.platinumMedal};
        // Each pair is a score and the index of the medal expected, -1 for none: below 10 none, 10
        // to 19 bronze, 20 to 99 silver, 100 to 199 gold and 200 up platinum.
        int[][] bands = {{9, -1}, {10, 0}, {19, 0}, {20, 1}, {99, 1}, {100, 2}, {199, 2}, {200, 3}};
        for (int[] band : bands) {
            activity.showScoreSprite(band[0]);
            for (int m = 0; m < medals.length; m++) {
                assertEquals("score " + band[0] + ", medal " + m, m == band[1], shown(medals[m]));
                // Each medal is passed to scene().c before the next score, so every check starts
                // from the same scene.
                scene().c(medals[m]);
            }
        }
    }
}
