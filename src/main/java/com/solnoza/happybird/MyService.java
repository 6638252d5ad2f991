/*
 * A service that refuses binding: onBind returns null, so it can only be started.
 */
package com.solnoza.happybird;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by MyServiceInit's alarm four days on.
 */
public class MyService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
