/*
 * Plays two rounds scored 7 and 4 and checks that only the new best is submitted to the
 * leaderboard, then that the leaderboard button starts the leaderboard screen for result.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class LeaderboardTest extends GameTest {

    @Test
    public void aNewBestIsSubmittedAndTheButtonShowsTheLeaderboard() {
        start();
        String leaderboard = activity.getString(R.string.leaderboard_champion);
        startRound();
        // The score is set directly so the round ends with a known value without flying the pipes.
        setField("score", 7);
        crash();
        // 110 frames give the score panel time to finish and return to the menu before the next
        // round.
        frames(110);
        startRound();
        setField("score", 4);
        crash();
        frames(110);
        // The later 4 is below the stored best of 7, so the list holds only 7.
        assertEquals(Arrays.asList(7L), Games.j.scores.get(leaderboard));

        tapOn(activity.leaderboardButton);
        ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        // The leaderboard screen is started with request code 5001.
        assertEquals(5001, shown.requestCode);
        assertEquals(Leaderboards.ACTION_SHOW_LEADERBOARD, shown.intent.getAction());
        assertEquals(leaderboard, shown.intent.getStringExtra(Leaderboards.EXTRA_LEADERBOARD_ID));
    }
}
