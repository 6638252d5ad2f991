package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RoundEndTest extends GameTest {

    @Test
    public void gameOverShowsTheScorePanelThenTheMenu() {
        start();
        startRound();
        setField("score", 25);
        crash();

        AltGameOverLayout layout = layout();
        assertTrue("game-over title", shown(layout.rateButton));
        assertTrue("score panel", shown(layout.gameOverBanner));
        frames(30);
        assertEquals(400 - layout.gameOverBanner.u() / 2, layout.gameOverBanner.g(), 0.01f);
        assertTrue("silver medal for 20..99", shown(layout.iconButton4));
        assertTrue("new record", shown(layout.newRecordBadge));
        assertEquals(25, GameStorage.getBestScore(activity));
        assertEquals("25", layout.coinCountText.getText().toString());

        frames(80);
        assertEquals(6, state());
        assertTrue(shown(activity.playButton));
        assertTrue(shown(activity.leaderboardButton));
        assertTrue(shown(activity.shareButton));

        // A lower score keeps the stored best and shows no badge.
        tapOn(activity.playButton);
        frames(2);
        assertEquals(0, (int) (Integer) field("score"));
        assertEquals("Best - 25", layout.scoreText.getText().toString());
        tapSky();
        setField("score", 3);
        crash();
        frames(30);
        assertEquals(25, GameStorage.getBestScore(activity));
        assertFalse(shown(layout.newRecordBadge));
    }

    @Test
    public void eachScoreBandShowsItsMedal() {
        start();
        AltGameOverLayout layout = layout();
        org.andengine.c.e.d[] medals = {layout.iconButton2, layout.iconButton4, layout.iconButton1, layout.iconButton3};
        int[][] bands = {{9, -1}, {10, 0}, {19, 0}, {20, 1}, {99, 1}, {100, 2}, {199, 2}, {200, 3}};
        for (int[] band : bands) {
            activity.showScoreSprite(band[0]);
            for (int m = 0; m < medals.length; m++) {
                assertEquals("score " + band[0] + ", medal " + m, m == band[1], shown(medals[m]));
                scene().c(medals[m]);
            }
        }
    }
}
