/*
 * Runs only to schedule a later start of MyService. onStartCommand stops the service at once, and
 * onDestroy then sets a wake-up alarm four days ahead; START_NOT_STICKY means the system does not
 * restart it after a kill.
 */
package com.solnoza.happybird;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyServiceInit extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf();
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        AlarmManager alarm =(AlarmManager) getSystemService(ALARM_SERVICE);
        // The delay of 1000·60·60·24·4 = 345,600,000 ms is computed in int arithmetic. It fits,
        // but a delay of 25 days or more would pass 2,147,483,647 and overflow.
        alarm.set(
                alarm.RTC_WAKEUP,
                System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 4),
                PendingIntent.getService(this, 0, new Intent(this, MyService.class), 0)
        );
    }
}
