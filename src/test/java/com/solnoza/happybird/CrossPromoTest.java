/*
 * Presses back on the menu and checks the cross-promotion dialog: it shows the first promoted app
 * that isn't installed, its picture opens that app's market page, "no" closes the dialog and keeps
 * the game running, and "yes" closes it and finishes the activity.
 */
package com.solnoza.happybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CrossPromoTest extends GameTest {

    @Test
    public void backOnTheMenuPromotesTheFirstAppNotInstalledThenNoStaysAndYesQuits() {
        start();
        CrossPromoDialog dialog = promo(R.drawable.cross_promotion_epicbirdscrush, "com.solnoza.EpicBirdsCrush");
        dialog.noButton.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Installing the first promoted app makes the next back press skip it and promote the
        // second.
        PackageInfo epic = new PackageInfo();
        epic.packageName = "com.solnoza.EpicBirdsCrush";
        shadowOf(activity.getPackageManager()).installPackage(epic);
        dialog = promo(R.drawable.cross_promotion_minedblocks, "com.tassaly.minedblocks");
        dialog.yesButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    /** Back on the menu: the dialog shows the app's picture, which opens its store page. */
    private CrossPromoDialog promo(int picture, String app) {
        // Back on the menu shows the dialog rather than leaving, so the latest dialog is the one
        // just opened.
        activity.onBackPressed();
        CrossPromoDialog dialog = (CrossPromoDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The shown picture is checked by the resource id its drawable was created from.
        assertEquals(picture, shadowOf(dialog.promoImage.getDrawable()).getCreatedFromResId());
        dialog.promoImage.performClick();
        // The picture's tap starts a market link with the app's package as its id.
        assertEquals("market://details?id=" + app,
                shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        return dialog;
    }
}
