package org.andengine.opengl.e;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the AndEngine engine's RenderSurfaceView (shrunk names): a plain View, no GL.
 * Each touch is scaled from the view's pixels to scene units (the camera's width by height; the
 * display's size while the view has none yet) and handed to the engine.
 */
public class d extends View {
    private org.andengine.b.a_3 engine;
    private org.andengine.e.a.b rendererListener;

    public d(Context context) {
        super(context);
    }

    /** setRenderer: the engine, and the activity as listener. */
    public void a(org.andengine.b.a_3 engine, org.andengine.e.a.b rendererListener) {
        this.engine = engine;
        this.rendererListener = rendererListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (engine == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // ACTION_POINTER_DOWN and similar actions are consumed here without reaching the engine,
        // which in AndEngine receives every touch MotionEvent.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return true;
        }
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (viewWidth == 0f || viewHeight == 0f) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            viewWidth = metrics.widthPixels;
            viewHeight = metrics.heightPixels;
        }
        org.andengine.b.a.a_2 camera = engine.getCamera();
        float sceneX = camera.getX() + event.getX() * camera.getWidth() / viewWidth;
        float sceneY = camera.getY() + event.getY() * camera.getHeight() / viewHeight;
        engine.onTouchEvent(action, sceneX, sceneY);
        return true;
    }
}
