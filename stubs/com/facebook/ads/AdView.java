package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Facebook Audience Network's banner AdView: never loads an ad. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** Load: no ad is served. */
    public void loadAd() {
    }

    /** Destroy. */
    public void destroy() {
    }

    /**
     * Always 0 by 0 whatever the specs, unlike the real banner view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
