/*
 * Plays one scripted round through GameTest's helpers and prints a line after each stage; it
 * asserts nothing, so it fails only when a step throws.
 */
package com.solnoza.happybird;

import org.junit.Test;

/**
 * The start command (README): launches MainActivity as Android does, plays as a player would and
 * prints what the game showed. Left out of the plain test run.
 */
public class Start extends GameTest {

    /**
     * Indexed by state(), so a state outside 0 to 8 makes show throw
     * ArrayIndexOutOfBoundsException; index 5 is the menu state that StartTest expects after
     * start().
     */
    private static final String[] STATES = {"", "get ready", "playing", "falling", "game over",
            "menu", "menu after game over", "character select", "paused"};

    @Test
    public void play() {
        start();
        frames(30);
        show("started");
        tapOn(activity.playButton);
        frames(30);
        show("tapped Play");
        tapSky();
        show("tapped to start");
        for (int i = 0; i < 4; i++) {
            frames(30);
            tapSky();
            show("flapped, bird at y " + layout().birdSprite.getSprite(activity).g());
        }
        crash();
        frames(120);
        show("let the bird fall");
    }

    private void show(String what) {
        System.out.println(what + " -> " + STATES[state()] + "; text \"" + layout().scoreText.getText()
                + "\"; stored best " + GameStorage.getBestScore(activity) + "; play button "
                + (shown(activity.playButton) ? "shown" : "hidden"));
    }
}
