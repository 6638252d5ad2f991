package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Facebook Audience Network's banner AdView (shrunk names): never loads an ad. */
public class f extends View {
    public f(Context context, String placementId, e size) {
        super(context);
    }

    /** Load: no ad is served. */
    public void a() {
    }

    /** Destroy. */
    public void b() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
