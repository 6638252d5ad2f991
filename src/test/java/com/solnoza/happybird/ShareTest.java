/*
 * Taps the share button after storing a best score of 42 and registering four apps as handlers of
 * an image/jpeg send, then checks the chooser that the tap starts. The chooser's main intent must
 * carry the score text. Its initial intents must hold one tailored intent for each of the first
 * three packages, in list order, and none for org.example.notes.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ShareTest extends GameTest {

    @Test
    public void shareButtonOffersTheBestScoreToEachKnownApp() {
        start();
        GameStorage.saveBestScore(activity, 42);
        List<ResolveInfo> apps = new ArrayList<>();
        for (String pkg : new String[] {"com.twitter.android", "com.facebook.katana", "com.whatsapp", "org.example.notes"}) {
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.packageName = pkg;
            ri.activityInfo.name = pkg + ".Send";
            ri.nonLocalizedLabel = pkg;
            apps.add(ri);
        }
        // The apps can be found only through a send intent typed image/jpeg.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/jpeg"), apps);

        tapOn(activity.shareButton);

        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // Only the first 27 characters are pinned: "Best Score : 42" is 15, the two newlines bring
        // it to 17 and "#HappyBird" to 27, so any text after the hashtag may change without
        // breaking this check.
        assertEquals("Best Score : 42\n\n#HappyBird", text.substring(0, 27));
        Parcelable[] initial = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(3, initial.length);
        Intent twitter = (Intent) initial[0], facebook = (Intent) initial[1], whatsapp = (Intent) initial[2];
        assertEquals("com.twitter.android.Send", twitter.getComponent().getClassName());
        String twitterText = twitter.getStringExtra(Intent.EXTRA_TEXT);
        // The first package's text keeps the score line but swaps the hashtag for the
        // share_msg_google message.
        assertTrue(twitterText.startsWith("Best Score : 42\n\n"));
        assertTrue(twitterText.contains(activity.getString(R.string.share_msg_google)));
        assertFalse(twitterText.contains(activity.getString(R.string.share_hashtag)));
        assertEquals("com.facebook.katana.Send", facebook.getComponent().getClassName());
        // The second package gets plain text that holds only share_link, with no image stream
        // attached.
        assertEquals("text/plain", facebook.getType());
        assertEquals(activity.getString(R.string.share_link), facebook.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(facebook.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("com.whatsapp.Send", whatsapp.getComponent().getClassName());
        // The third package gets the chooser's full text unchanged.
        assertEquals(text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
    }
}
