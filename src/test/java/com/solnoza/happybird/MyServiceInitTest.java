/*
 * Runs MyServiceInit through create, start and destroy and checks that it stops itself at once,
 * and that destroying it sets a wake-up alarm four days ahead which starts MyService.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPendingIntent;

public class MyServiceInitTest extends GameTest {

    @Test
    public void stopsItselfAndOnDestroyWakesMyServiceFourDaysOn() {
        ServiceController<MyServiceInit> service =
                Robolectric.buildService(MyServiceInit.class).create().startCommand(0, 1);
        // The service stops itself during startCommand, without any outside stop call.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        // The alarm is set during destroy, so the wall clock read around that call bounds the
        // expected trigger time.
        long before = System.currentTimeMillis();
        service.destroy();
        long after = System.currentTimeMillis();

        AlarmManager alarms = service.get().getSystemService(AlarmManager.class);
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // 4 * 24 * 60 * 60 * 1000 = 345,600,000 ms.
        long fourDays = 4L * 24 * 60 * 60 * 1000;
        assertTrue(alarm.getTriggerAtMs() >= before + fourDays && alarm.getTriggerAtMs() <= after + fourDays);
        ShadowPendingIntent operation = shadowOf(alarm.operation);
        // The alarm's pending intent must start a service, and that service must be MyService.
        assertTrue(operation.isServiceIntent());
        Intent started = operation.getSavedIntent();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
    }
}
