package org.andengine.c.c;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the AndEngine engine's Scene (shrunk names): children kept in z-index order on
 * sorting, touch areas, update handlers, a background and a child scene.
 *
 * A touch goes first to the area bound by the ACTION_DOWN that area took (when binding is on),
 * then to a child scene, then to the registered touch areas whose box holds it, top-most first
 * (higher z-index, then later registered), attached or not, and last to the scene touch listener.
 */
public class e {
    private static final Comparator<org.andengine.c.a_2> BY_Z_INDEX =
            new Comparator<org.andengine.c.a_2>() {
                @Override
                public int compare(org.andengine.c.a_2 p, org.andengine.c.a_2 q) {
                    return Integer.compare(p.getZIndex(), q.getZIndex());
                }
            };

    private static final Comparator<d> TOP_MOST_FIRST = new Comparator<d>() {
        @Override
        public int compare(d p, d q) {
            return Integer.compare(zIndexOf(q), zIndexOf(p));
        }
    };

    private final List<org.andengine.c.a_2> children = new ArrayList<org.andengine.c.a_2>();
    private final List<d> touchAreas = new ArrayList<d>();
    private final List<org.andengine.b.b.b.b> updateHandlers =
            new ArrayList<org.andengine.b.b.b.b>();
    private c sceneTouchListener;
    private org.andengine.c.c.a.c background;
    private boolean backgroundEnabled = true;
    private boolean touchAreaBindingOnActionDown;
    /**
     * One binding serves every pointer here, while the engine keeps a binding for each pointer ID.
     */
    private d boundTouchArea;
    private e childScene;
    private boolean childSceneModalUpdate;
    private boolean childSceneModalTouch;
    private boolean ignoreUpdate;

    /** attachChild: an entity already attached here stays; one attached elsewhere moves here. */
    public void b(org.andengine.c.b_2 entity) {
        if (entity == null) {
            throw new IllegalArgumentException("attachChild(null)");
        }
        org.andengine.c.a_2 child = (org.andengine.c.a_2) entity;
        e parent = child.getParentScene();
        // An entity that already has a parent is kept or moved here, while the engine's
        // attachChild throws IllegalStateException for it.
        if (parent == this) {
            return;
        }
        if (parent != null) {
            parent.c(child);
        }
        children.add(child);
        child.setParentScene(this);
    }

    /** detachChild: nothing for null or an entity not attached here. */
    public void c(org.andengine.c.b_2 entity) {
        if (entity == null) {
            return;
        }
        org.andengine.c.a_2 child = (org.andengine.c.a_2) entity;
        if (child.getParentScene() != this) {
            return;
        }
        children.remove(child);
        child.setParentScene(null);
    }

    /** sortChildren by z-index (stable). */
    public void j() {
        Collections.sort(children, BY_Z_INDEX);
    }

    /** Called before each batch of attach/detach; sorts the children again. */
    public void i() {
        j();
    }

    /** registerTouchArea (an area registered twice needs unregistering twice). */
    public void a(d touchArea) {
        touchAreas.add(touchArea);
    }

    /** unregisterTouchArea. */
    public void b(d touchArea) {
        touchAreas.remove(touchArea);
    }

    /** registerUpdateHandler. */
    public void a(org.andengine.b.b.b.b updateHandler) {
        updateHandlers.add(updateHandler);
    }

    /** unregisterUpdateHandler; safe from inside the handler's own callback. */
    public void b(org.andengine.b.b.b.b updateHandler) {
        updateHandlers.remove(updateHandler);
    }

    /** setOnSceneTouchListener. */
    public void a(c listener) {
        sceneTouchListener = listener;
    }

    /** setBackground. */
    public void a(org.andengine.c.c.a.c background) {
        this.background = background;
    }

    /** setBackgroundEnabled. */
    public void c(boolean enabled) {
        backgroundEnabled = enabled;
    }

    /** setTouchAreaBindingOnActionDownEnabled. */
    public void d(boolean enabled) {
        touchAreaBindingOnActionDown = enabled;
        if (!enabled) {
            boundTouchArea = null;
        }
    }

    /** setChildScene: the child takes updates while modalUpdate, touches while modalTouch. */
    public void a(e child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        // modalDraw is ignored here, while in the engine a modal-draw child stops this scene from
        // being drawn.
        childScene = child;
        childSceneModalUpdate = modalUpdate;
        childSceneModalTouch = modalTouch;
    }

    /** clearChildScene. */
    public void s() {
        childScene = null;
    }

    /** setIgnoreUpdate: while true the scene's own update is skipped. */
    public void a(boolean ignoreUpdate) {
        this.ignoreUpdate = ignoreUpdate;
    }

    public e getChildScene() {
        return childScene;
    }

    /** One update: background, update handlers, children (with their modifiers), child scene. */
    public void onUpdate(float secondsElapsed) {
        boolean childTakesUpdate = childScene != null && childSceneModalUpdate;
        if (!ignoreUpdate && !childTakesUpdate) {
            if (background != null && backgroundEnabled) {
                background.a(secondsElapsed);
            }
            for (org.andengine.b.b.b.b handler
                    : new ArrayList<org.andengine.b.b.b.b>(updateHandlers)) {
                if (updateHandlers.contains(handler)) {
                    handler.onUpdate(secondsElapsed);
                }
            }
            for (org.andengine.c.a_2 child : new ArrayList<org.andengine.c.a_2>(children)) {
                if (child.getParentScene() == this) {
                    child.onUpdate(secondsElapsed);
                }
            }
        }
        // This runs even while updates are ignored, while in the engine ignoring updates skips the
        // child scene as well.
        if (childScene != null) {
            childScene.onUpdate(secondsElapsed);
        }
    }

    /** Dispatches a touch in scene units; true when something took it. */
    public boolean onSceneTouchEvent(org.andengine.d.b.a_2 event) {
        int action = event.e();
        d alreadyAsked = null;
        if (event.f()) {
            boundTouchArea = null;
        } else if (boundTouchArea != null) {
            alreadyAsked = boundTouchArea;
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                boundTouchArea = null;
            }
            if (deliver(alreadyAsked, event)) {
                return true;
            }
        }
        e child = childScene;
        if (child != null) {
            if (child.onSceneTouchEvent(event)) {
                return true;
            }
            if (childSceneModalTouch) {
                return false;
            }
        }
        List<d> areas = new ArrayList<d>(touchAreas);
        Collections.reverse(areas);
        // The engine walks touch areas in list order without sorting them by z-index.
        Collections.sort(areas, TOP_MOST_FIRST);
        for (d area : areas) {
            if (area == alreadyAsked || !area.contains(event.b(), event.c())) {
                continue;
            }
            if (deliver(area, event)) {
                if (touchAreaBindingOnActionDown && event.f()) {
                    boundTouchArea = area;
                }
                return true;
            }
        }
        return sceneTouchListener != null && sceneTouchListener.a(this, event);
    }

    private static boolean deliver(d area, org.andengine.d.b.a_2 event) {
        float[] local = area.convertSceneToLocalCoordinates(event.b(), event.c());
        return area.a(event, local[0], local[1]);
    }

    private static int zIndexOf(d area) {
        return area instanceof org.andengine.c.a_2 ? ((org.andengine.c.a_2) area).getZIndex() : 0;
    }
}
