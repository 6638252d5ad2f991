/*
 * Shows the page from the link extra in a full-screen WebView with JavaScript on, opened by
 * PushNotifRouterActivity for typeIndex 9. Its WebViewClient keeps every followed link inside this
 * view and blanks the view on a load error, and the Back key stops loading and closes the
 * activity.
 */
package com.solnoza.happybird.gcm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnoza.happybird.EnableMultiDex;
import com.solnoza.happybird.R;

public class WebViewEmptyActivity extends Activity {

    private WebView webView;
    private String link;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Stops the page before the activity ends, so nothing keeps loading after finish.
            webView.loadUrl("");
            webView.stopLoading();

            finish();
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onResume() {
        super.onResume();
        EnableMultiDex.getInstance().trackScreen("Empty Activity");

    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.webview_blank_layout);

        // The intent must carry extras, or getExtras() returns null here.
        link = getIntent().getExtras().getString("link");

        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        AlertDialog ad = new AlertDialog.Builder(this).create();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("Main", "Processing webview url click...");
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("Main", "Finished loading URL: " + url);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("Main", "Error: " + description);

                // The activity stays open with a blank view; no message is shown.
                webView.loadUrl("");
                webView.stopLoading();

            }
        });

        webView.loadUrl(link);
    }

}
