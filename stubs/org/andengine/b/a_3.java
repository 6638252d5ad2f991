package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndEngine engine's Engine (the activity's field ax; the name is the
 * stand-in's own). Draws nothing. While started it updates about 60 times a second on the main
 * looper: each update runs the tasks queued with runOnUpdateThread, then the camera's a(float),
 * then the scene. Touches arrive in scene units from the render view and go to the scene.
 */
public class a_3 {
    private static final double FRAME_MILLIS = 1000.0 / 60.0;

    private final org.andengine.b.a.a_2 camera;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> queuedTasks = new ArrayList<Runnable>();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };
    private org.andengine.c.c.e scene;
    private boolean running;
    private long startMillis;
    private long lastMillis;
    private long frameNumber;

    public a_3(org.andengine.b.c.b engineOptions) {
        this.camera = engineOptions.getCamera();
    }

    public org.andengine.b.a.a_2 getCamera() {
        return camera;
    }

    public void setScene(org.andengine.c.c.e scene) {
        this.scene = scene;
    }

    /** Queues a task for the start of the next update. */
    public void runOnUpdateThread(Runnable task) {
        synchronized (queuedTasks) {
            queuedTasks.add(task);
        }
    }

    /** Starts the updates on the main looper (the activity calls it from onResume). */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        startMillis = SystemClock.uptimeMillis();
        lastMillis = startMillis;
        frameNumber = 0;
        scheduleNextTick();
    }

    /** Stops the updates (the activity calls it from onPause). */
    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** One update: the queued tasks, the camera, then the scene. Tests may call it directly. */
    public void onUpdate(float secondsElapsed) {
        List<Runnable> tasks;
        synchronized (queuedTasks) {
            tasks = new ArrayList<Runnable>(queuedTasks);
            queuedTasks.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
        if (camera != null) {
            camera.a(secondsElapsed);
        }
        if (scene != null) {
            scene.onUpdate(secondsElapsed);
        }
    }

    /** Hands a touch, already in scene units, to the scene; MotionEvent actions. */
    public boolean onTouchEvent(int action, float sceneX, float sceneY) {
        if (scene == null) {
            return false;
        }
        return scene.onSceneTouchEvent(new org.andengine.d.b.a_2(action, sceneX, sceneY));
    }

    private void onTick() {
        if (!running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float secondsElapsed = (now - lastMillis) / 1000f;
        lastMillis = now;
        scheduleNextTick();
        onUpdate(secondsElapsed);
    }

    /** Ticks fall on a 60-a-second grid from the start; a late tick skips to the next slot. */
    private void scheduleNextTick() {
        long now = SystemClock.uptimeMillis();
        frameNumber++;
        long at = startMillis + Math.round(frameNumber * FRAME_MILLIS);
        if (at <= now) {
            frameNumber = (long) Math.floor((now - startMillis) / FRAME_MILLIS) + 1;
            at = Math.max(startMillis + Math.round(frameNumber * FRAME_MILLIS), now + 1);
        }
        handler.postAtTime(tick, at);
    }
}
