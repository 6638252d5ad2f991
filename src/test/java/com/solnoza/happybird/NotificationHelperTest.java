/*
 * Asks NotificationHelper for a picture notification whose picture can't be had, either because
 * nothing answers at the address or because the text isn't a web address, and checks that exactly
 * one plain inbox-style notification is posted instead.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;

import com.solnoza.happybird.gcm.NotificationHelper;
import com.solnoza.happybird.gcm.PushNotifRouterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class NotificationHelperTest extends GameTest {

    @Test
    public void pictureThatCannotBeDownloadedFallsBackToThePlainNotification() {
        // Loopback by IP: "localhost" alone is no Patterns.WEB_URL match. Nothing listens on port 9.
        String image = "http://127.0.0.1:9/none.png";
        assertTrue(Patterns.WEB_URL.matcher(image).matches());
        assertPlainNotificationFor(image);
    }

    @Test
    public void pictureAddressThatIsNoWebAddressFallsBackToThePlainNotification() {
        // "none" doesn't match Patterns.WEB_URL, so no download is tried.
        assertPlainNotificationFor("none");
    }

    private void assertPlainNotificationFor(String image) {
        Context app = RuntimeEnvironment.getApplication();

        NotificationHelper.showNotification(app, true, R.drawable.ic_launcher, "News", "Read",
                new Intent(app, PushNotifRouterActivity.class), image, false);

        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // One notification only: the plain one under 1703150642, and none under 1703150643.
        assertEquals(1, notifications.size());
        assertNull(notifications.getNotification(1703150643));
        Notification n = notifications.getNotification(1703150642);
        // The template name shows the plain notification is inbox style.
        assertEquals(Notification.InboxStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE));
    }
}
