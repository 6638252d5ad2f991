/*
 * Base class for the Robolectric game tests: start() builds MainActivity through its full
 * lifecycle, and the helpers then play it with real touch events on the render view and by moving
 * the main looper's clock. Taps are given in scene units and scaled to the view's pixels. Private
 * fields of MainActivityGinger, such as gameState, gameScene and mainScene, are read and written
 * by reflection. start() must run before any helper that uses activity, and resetStatics runs
 * after each test so singletons and recorded calls can't leak into the next one.
 */
package com.solnoza.happybird;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.games.Games;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game as Android does and plays it as a player would: taps on the render view, time
 * passing on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    /**
     * Set by start(); the tests use it to pause, resume or destroy the activity.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /** Statics of the app and the stand-ins outlive a test; the app's own checks stay. */
    @After
    public void resetStatics() throws Exception {
        // Nulling these singletons makes the next test build them against its own fresh
        // application instead of reusing the previous test's.
        for (Field instance : new Field[] {TrackerManager.class.getDeclaredField("instance"),
                LocalBroadcastManager.class.getDeclaredField("mInstance")}) {
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Clears the topics, scores and unlocks recorded on the Firebase and Games classes, which
        // the push and leaderboard tests read.
        FirebaseMessaging.getInstance().topics.clear();
        Games.j.scores.clear();
        Games.g.unlocked.clear();
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** Lets about n engine updates pass (60 a second). */
    protected void frames(int n) {
        // n frames last n * 1000 / 60 ms, rounded: frames(2) is 33 ms and frames(30) is 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(n * 1000.0 / 60)));
    }

    /** A tap at a point of the scene, sent to the render view in its own pixels. */
    protected void tap(float sceneX, float sceneY) {
        View view = activity.getRenderSurfaceView();
        // The scene is sceneWidth units wide and 800 tall; on a view 960 pixels tall, scene y 400
        // becomes 960 * 400 / 800 = 480 pixels.
        float x = sceneX * view.getWidth() / MainActivity.sceneWidth;
        float y = sceneY * view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Running the looper's pending work lets the tap take effect before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap in the middle of a sprite's box, wherever its scale centre is. */
    protected void tapOn(org.andengine.c.e.d sprite) {
        // The point from half of f() and u() is tried first; if contains rejects it, half of s()
        // and t() is used instead.
        float x = sprite.c_() + sprite.f() / 2, y = sprite.g() + sprite.u() / 2;
        if (!sprite.contains(x, y)) {
            x = sprite.c_() + sprite.s() / 2;
            y = sprite.g() + sprite.t() / 2;
        }
        tap(x, y);
    }

    /** A tap on empty sky, away from every button. */
    protected void tapSky() {
        // Four fifths across and at height 150 is where the tests send the taps that start a round
        // or flap.
        tap(MainActivity.sceneWidth * 0.8f, 150);
    }

    @SuppressWarnings("unchecked")
    protected <T> T field(String name) {
        try {
            // Fields are looked up on MainActivityGinger, which declares them; a wrong name fails
            // the test as an AssertionError.
            Field f = MainActivityGinger.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected void setField(String name, Object value) {
        try {
            Field f = MainActivityGinger.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(activity, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected int state() {
        // The tests use gameState values 1 (menu), 2 (playing), 4 (round over), 6 (menu after the
        // score panel), 7 (character rows) and 8 (paused).
        return (Integer) field("gameState");
    }

    protected AltGameOverLayout layout() {
        return field("gameScene");
    }

    protected org.andengine.c.c.e scene() {
        return field("mainScene");
    }

    protected boolean shown(org.andengine.c.a_2 entity) {
        // An entity counts as shown only when its parent scene is mainScene itself; null never
        // counts.
        return entity != null && entity.getParentScene() == scene();
    }

    /** Play from the menu, then the tap that starts the round. */
    protected void startRound() {
        tapOn(activity.playButton);
        frames(2);
        // The first tap on the sky after Play is what starts the round.
        tapSky();
        frames(2);
    }

    /** Lets the bird fall until the round is over and the score panel is in. */
    protected void crash() {
        // Stops at state 4 or after 600 frames (about 10 s of game time), so a round that never
        // ends can't hang the test.
        for (int i = 0; i < 600 && state() != 4; i++) {
            frames(1);
        }
    }
}
