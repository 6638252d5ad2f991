/*
 * Covers push messaging from end to end. A new token is stored, the app subscribes to its topic,
 * and RegisterDeviceTask gets the token with the device's country, language and account address. A
 * message is toasted and posted as a plain notification; replaying the notification's intent into
 * PushNotifRouterActivity starts the market page for typeIndex 2, nothing for 8 when the app isn't
 * installed, and the in-app web page for 9.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.solnoza.happybird.gcm.PushMessagingService;
import com.solnoza.happybird.gcm.PushNotifRouterActivity;
import com.solnoza.happybird.gcm.RegisterDeviceTask;
import com.solnoza.happybird.gcm.WebViewEmptyActivity;

import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PushTest extends GameTest {

    @Before
    public void freshPushState() {
        // These statics keep their values between tests, so they are cleared before the activity
        // starts and registers again.
        RegisterDeviceTask.regId = RegisterDeviceTask.userEmail = RegisterDeviceTask.userCountry = null;
        start();
    }

    @Test
    public void newTokenIsStoredSubscribedAndRegisteredWithTheDevicesData() {
        // The telephony country and the Google account are what registration reads for the country
        // and the address.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setNetworkCountryIso("fr");
        shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));

        Robolectric.setupService(PushMessagingService.class).onNewToken("token-1");
        // Running the main looper delivers the "registrationComplete" broadcast and whatever work
        // it posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("token-1", activity.getSharedPreferences("ah_firebase", 0).getString("regId", null));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("happy_bird_pro"));
        // The network country "fr" is stored in upper case.
        assertEquals("FR", RegisterDeviceTask.userCountry);
        assertEquals(Locale.getDefault().getLanguage().toUpperCase(), RegisterDeviceTask.userLang);
        // The stored address is the account's address behind four lower-case letters, so only its
        // form is checked.
        assertTrue(RegisterDeviceTask.userEmail, RegisterDeviceTask.userEmail.matches("[a-z]{4}player@example\\.com"));
        assertEquals("token-1", RegisterDeviceTask.regId);
    }

    @Test
    public void messageIsToastedAndItsNotificationOpensTheStoreOrTheWebPage() {
        Intent store = route(Map.of("title", "New game", "message", "Try it", "typeIndex", "2", "appId", "com.example.game"));
        // The toast comes from the local "pushNotification" broadcast, with the message text after
        // "Push notification: ".
        assertEquals("Push notification: Try it", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.example.game", store.getDataString());
        // With typeIndex 8 and an app that isn't installed, the router starts no activity, so null
        // comes back.
        assertNull("no app to launch", route(Map.of("title", "Play", "message", "Open", "typeIndex", "8", "appId", "com.example.none")));

        Intent web = route(Map.of("title", "News", "message", "Read", "typeIndex", "9", "url", "http://localhost/news"));
        assertEquals(WebViewEmptyActivity.class.getName(), web.getComponent().getClassName());
        // The web page's address travels in the "link" extra.
        assertEquals("http://localhost/news", web.getStringExtra("link"));
        WebViewEmptyActivity page = Robolectric.buildActivity(WebViewEmptyActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.webview);
        assertEquals("http://localhost/news", shadowOf(view).getLastLoadedUrl());
        // Back with no page history finishes the web activity.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    /** Delivers a push message, opens its plain notification and returns what the router starts. */
    private Intent route(Map<String, String> data) {
        // onMessageReceived is called directly on a set-up service, and the looper is run so the
        // local broadcast and its toast take effect.
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
        // Each message replaces the plain notification under the same id, so the latest one is
        // read.
        Notification n = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(1703150642);
        assertEquals(Notification.InboxStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        // The notification's content intent is replayed into the router, as if the user had opened
        // it.
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        Robolectric.buildActivity(PushNotifRouterActivity.class, opened).setup();
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }
}
