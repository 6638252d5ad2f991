/*
 * Shows a title-less confirmation dialog with yes and no buttons and a cross-promotion image.
 * onCreate picks the image by checking which of two packages are already installed. onClick
 * repeats the same checks in the same order, so a tap opens the store page that matches the image
 * shown. Yes closes the dialog and finishes the owning activity, while no only closes the dialog.
 */
package com.solnoza.happybird;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.solnoza.happybird.gcm.CommonUtilities;

public class CustomDialog extends Dialog implements View.OnClickListener {

	public Activity activity;
	public Dialog d;
	public ImageView no, yes;
	public int layout;
	public ImageView mCrossPromoIV;

	public CustomDialog(Activity activity, int layout) {
		super(activity);
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A colour value of zero is fully transparent, so only the layout's own drawing shows
		// around the dialog.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		setContentView(R.layout.custom_dialog);
		mCrossPromoIV = (ImageView) findViewById(R.id.cross_promo_bg);
		// The first package that is not yet installed decides the image; when both are installed,
		// the generic image is shown instead.
		if (!CommonUtilities
				.isInstalled(activity, "com.solnoza.EpicBirdsCrush")) {
			mCrossPromoIV.setImageResource(R.drawable.cross_promotion_epicbirdscrush);
		} else if (!CommonUtilities
				.isInstalled(activity, "com.tassaly.minedblocks")) {
			mCrossPromoIV.setImageResource(R.drawable.cross_promotion_minedblocks);
		} else {
			mCrossPromoIV.setImageResource(R.drawable.cross_promotion_all);
		}
		
		mCrossPromoIV.setOnClickListener(this);
		no = (ImageView) findViewById(R.id.btn_no);
		no.setOnClickListener(this);
		yes = (ImageView) findViewById(R.id.btn_yes);
		yes.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cross_promo_bg:
			// This order must stay in step with onCreate, or a tap leads to a different app than
			// the image advertises.
			if (!CommonUtilities
					.isInstalled(activity, "com.solnoza.EpicBirdsCrush")) {
				gotoPlayStore(activity, "com.solnoza.EpicBirdsCrush");
			} else if (!CommonUtilities
					.isInstalled(activity, "com.tassaly.minedblocks")) {
				gotoPlayStore(activity, "com.tassaly.minedblocks");
			} else {
				gotoDeveloperPlayStore(activity, "HZDI");
			}
			break;
		case R.id.btn_yes:
			dismiss();
			// Closing the dialog before finishing keeps its window from outliving the activity.
			activity.finish();
			break;
		case R.id.btn_no:
			dismiss();
			break;
		default:
			break;
		}
		
		
	}
	
	private void gotoDeveloperPlayStore(Activity activity, String developerId) {
		// The market search URI with a pub: prefix lists every app by the given publisher id.
		Intent toWeb = new Intent(Intent.ACTION_VIEW)
				.setData(Uri.parse("market://search?q=pub:"
						+ developerId.trim()));
		try {
			activity.startActivity(toWeb);
		} catch (ActivityNotFoundException e) {
			// No app on this device opens store links, so the tap does nothing.
		}
	}

	private void gotoPlayStore(Activity activity, String appId) {
		Intent toWeb = new Intent(Intent.ACTION_VIEW)
				.setData(Uri.parse("market://details?id="
						+ appId.trim()));
		try {
			activity.startActivity(toWeb);
		} catch (ActivityNotFoundException e) {
			// No app on this device opens store links, so the tap does nothing.
		}
	}
}
