package org.andengine.e.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Stand-in for the AndEngine engine's BaseGameActivity (shrunk names). On create it takes the
 * engine options from h(), makes the engine (ax), sets the content with f(), then creates the
 * resources and the scene and hands the scene to the engine. The engine updates from onResume
 * to onPause.
 */
public abstract class b extends Activity {
    protected org.andengine.b.a_3 ax;
    protected org.andengine.opengl.e.d ay;
    /**
     * In AndEngine the engine owns these managers and the activity's getters forward to it, while
     * here the activity makes its own.
     */
    private final org.andengine.opengl.d.e vertexBufferObjectManager =
            new org.andengine.opengl.d.e();
    private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
    private final org.andengine.opengl.a.f fontManager = new org.andengine.opengl.a.f();
    private final org.andengine.a.c.c soundManager = new org.andengine.a.c.c();

    /** Layout params for the render view: filling the parent both ways, centred. */
    public static FrameLayout.LayoutParams B() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ax = new org.andengine.b.a_3(h());
        f();
        // These run at once in onCreate, while the engine's activity creates resources and scene
        // through callbacks after the render surface is created.
        onCreateResources();
        ax.setScene(onCreateScene());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ax != null) {
            ax.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ax != null) {
            ax.stop();
        }
    }

    @Override
    protected void onDestroy() {
        if (ax != null) {
            ax.stop();
        }
        super.onDestroy();
    }

    /** onCreateEngineOptions. */
    public abstract org.andengine.b.c.b h();

    /** onSetContentView: the render view, fed by the engine, as the whole content. */
    protected void f() {
        ay = new org.andengine.opengl.e.d(this);
        ay.a(ax, this);
        setContentView(ay, B());
    }

    /** Creates the resources (SimpleBaseGameActivity runs its j()). */
    protected abstract void onCreateResources();

    /** Creates the scene to show (SimpleBaseGameActivity runs its k()). */
    protected abstract org.andengine.c.c.e onCreateScene();

    /** getVertexBufferObjectManager. */
    public org.andengine.opengl.d.e w() {
        return vertexBufferObjectManager;
    }

    /** getTextureManager. */
    public org.andengine.opengl.c.e x() {
        return textureManager;
    }

    /** getFontManager. */
    public org.andengine.opengl.a.f y() {
        return fontManager;
    }

    /** getSoundManager. */
    public org.andengine.a.c.c z() {
        return soundManager;
    }

    /** runOnUpdateThread: the task runs at the start of the engine's next update. */
    public void a(Runnable task) {
        ax.runOnUpdateThread(task);
    }

    public org.andengine.opengl.e.d getRenderSurfaceView() {
        return ay;
    }
}
