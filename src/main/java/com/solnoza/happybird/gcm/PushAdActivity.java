/*
 * Shows the ad_layout screen when created and does nothing else; it holds no state and reads
 * nothing from its intent.
 */
package com.solnoza.happybird.gcm;

import android.app.Activity;
import android.os.Bundle;

import com.solnoza.happybird.R;

/**
 * Opened by PushNotifRouterActivity for push type 6.
 */
public class PushAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_layout);
    }
}
