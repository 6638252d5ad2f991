/*
 * Shows a dialog with no title and a transparent window background that promotes other apps. It
 * picks its picture by which of two package names is not installed, checked in a fixed order; when
 * both are installed, a combined picture is shown. onCreate binds the image and the yes and no
 * buttons to onClick. onClick reruns the same installed checks to choose the store page, so the
 * page follows the install state at tap time. Yes dismisses the dialog and finishes the owning
 * activity; no only dismisses.
 */
package com.solnoza.happybird;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class CrossPromoDialog extends Dialog implements
        View.OnClickListener {

    public Activity activity;
    public ImageView promoImage, yesButton, noButton;
    public int layout;

    public CrossPromoDialog(Activity activity, int layout) {
        super(activity);
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.custom_dialog);
        promoImage = (ImageView) findViewById(R.id.cross_promo_bg);

        // The first package is checked before the second. onClick must keep the same order, or the
        // picture and the page it opens would disagree.
        if (!com.solnoza.happybird.gcm.PushUtils.isPackageInstalled(activity, "com.solnoza.EpicBirdsCrush")) {
            promoImage.setImageResource(R.drawable.cross_promotion_epicbirdscrush);
        } else if (!com.solnoza.happybird.gcm.PushUtils.isPackageInstalled(activity, "com.tassaly.minedblocks")) {
            promoImage.setImageResource(R.drawable.cross_promotion_minedblocks);
        } else {
            promoImage.setImageResource(R.drawable.cross_promotion_all);
        }
        promoImage.setOnClickListener(this);

        noButton = (ImageView) findViewById(R.id.btn_no);
        noButton.setOnClickListener(this);

        yesButton = (ImageView) findViewById(R.id.btn_yes);
        yesButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cross_promo_bg:
                if (!com.solnoza.happybird.gcm.PushUtils.isPackageInstalled(activity, "com.solnoza.EpicBirdsCrush")) {
                    openAppPage(activity, "com.solnoza.EpicBirdsCrush");
                } else if (!com.solnoza.happybird.gcm.PushUtils.isPackageInstalled(activity, "com.tassaly.minedblocks")) {
                    openAppPage(activity, "com.tassaly.minedblocks");
                } else {
                    // Reached only when both packages are installed, which matches the combined
                    // picture.
                    openPublisherPage(activity, "HZDI");
                }
                break;

            // Dismisses first, so the dialog's window is closed before the activity that owns it
            // finishes.
            case R.id.btn_yes:
                dismiss();
                activity.finish();
                break;
            case R.id.btn_no:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void openPublisherPage(Activity act, String publisherName) {
        try {
            act.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://search?q=pub:" + publisherName
                            .trim())));
        } catch (ActivityNotFoundException e) {
            // No app on this device opens store links, so the tap does nothing.
        }
    }

    private void openAppPage(Activity act, String appPackageName) {
        try {
            act.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://details?id=" + appPackageName
                            .trim())));
        } catch (ActivityNotFoundException e) {
            // No app on this device opens store links, so the tap does nothing.
        }
    }
}
