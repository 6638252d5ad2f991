/*
 * Opens the target a tapped push notification points to, then closes itself. onCreate reads the
 * intent extras, maps typeIndex to one intent (a viewed link, a YouTube video, a Play Store page,
 * an uninstall prompt, another app's launcher, or one of this app's screens), starts it, and when
 * the network is up starts PushLogTask, whose worker thread calls postPushLog. postPushLog reads
 * the package and version fields set at the top of onCreate, so they must be filled before the
 * task is executed. The activity finishes right after, while the log request continues in the
 * background.
 */
package com.solnoza.happybird.gcm;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import com.solnoza.happybird.ConnectivityChecker;
import com.solnoza.happybird.EnableMultiDex;
import com.solnoza.happybird.R;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class PushNotifRouterActivity extends Activity {


    public String appPackageName;
    public String appVersionName;
    public String appVersionCode;

    @Override
    protected void onResume() {
        super.onResume();
        EnableMultiDex.getInstance().trackScreen("PushNotifRouterActivity");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_layout);

        appPackageName = getPackageName().trim();
        appVersionName = PushUtils.getAppVersionName(this, appPackageName);
        appVersionCode = PushUtils.getAppVersionCode(this, appPackageName);


        // The launching intent must carry extras, or getExtras() returns null here; a missing
        // typeIndex reads as 0, which opens url with ACTION_VIEW.
        String pushNotifType = getIntent().getExtras().getString("pushNotifType");

        int typeIndex = getIntent().getExtras().getInt("typeIndex");

        String url = getIntent().getExtras().getString("url");
        String appId = (String) getIntent().getExtras().get("appId");
        String youtubeId = (String) getIntent().getExtras().get("youtubeId");

        Intent intent;

        // Cases 0, 3, 5 and any unlisted index all view url, and cases 2 and 4 both open the Play
        // Store page; each branch needs its own extra to be non-null, since Uri.parse and trim
        // throw on null.
        switch (typeIndex) {
            case 0: {

                Uri uri = Uri.parse(url);
                intent = new Intent(Intent.ACTION_VIEW, uri);
                break;
            }
            case 1: {

                // Only an app registered for the vnd.youtube scheme can take this intent; with
                // none installed, the ActivityNotFoundException below is swallowed.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youtubeId.trim()));
                intent.putExtra("force_fullscreen", true);

                break;
            }
            case 2: {

                intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + appId.trim()));

                break;
            }

            case 3: {

                Uri uri = Uri.parse(url);
                intent = new Intent(Intent.ACTION_VIEW, uri);
                break;
            }
            case 4: {

                intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + appId.trim()));

                break;
            }
            case 5: {

                Uri uri = Uri.parse(url);
                intent = new Intent(Intent.ACTION_VIEW, uri);
                break;
            }

            case 6: {

                intent = new Intent(PushNotifRouterActivity.this, PushAdActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                break;
            }
            case 7: {

                // Asks the system to show its uninstall confirmation for appId; nothing is removed
                // unless the user confirms.
                Uri packageURI = Uri.parse("package:" + appId.trim());
                intent = new Intent(Intent.ACTION_DELETE, packageURI);
                intent.setAction(Intent.ACTION_DELETE);

                break;
            }
            case 8: {

                intent = getPackageManager().getLaunchIntentForPackage(appId.trim());

                break;
            }

            case 9: {

                intent = new Intent(PushNotifRouterActivity.this, WebViewEmptyActivity.class);
                // WebViewEmptyActivity reads this url back from the link extra and loads it.
                intent.putExtra("link", url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                break;
            }


            default: {

                Uri uri = Uri.parse(url);
                intent = new Intent(Intent.ACTION_VIEW, uri);
                break;
            }
        }

        // A package that is not installed, or has no launcher screen, has no launch intent.
        if (intent != null) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app on this device opens the link.
            }
        }

        // Taps made while offline still start their target but are never logged.
        boolean isOnline = ConnectivityChecker.isNetworkAvailable(this);
        if (isOnline) {
            try {
                PushLogTask logTask = new PushLogTask();
                // No registration id is known here, so an empty one is sent.
                logTask.regId = "";
                logTask.pushType = pushNotifType;
                logTask.execute();
            } catch (Exception e) {
                finish();
            }
        }

        // Reached on every path, including when no intent was started, so the router never stays
        // on screen.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Called from PushLogTask's worker thread: it form-encodes the push type, package, version
     * fields and regId, POSTs them to PushUtils.insertLogUrl with a 15 s connect and 10 s read
     * timeout, and ignores the reply apart from its status code; any I/O error is only printed.
     */
    public void postPushLog(String regId, String pushType) {

        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter("pushType", pushType)
                .appendQueryParameter("app_package_id", appPackageName)
                .appendQueryParameter("app_version_name", appVersionName)
                .appendQueryParameter("app_version_code", appVersionCode)
                .appendQueryParameter("regId", regId);
        String query = builder.build().getEncodedQuery();

        URL url;
        try {
            url = new URL(PushUtils.insertLogUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(query);
            writer.flush();
            writer.close();
            os.close();

            conn.connect();
            // The request is only sent when its response is asked for.
            conn.getResponseCode();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }




    }


    /**
     * Being an inner class, the task calls postPushLog on the activity that created it; regId and
     * pushType must be set before execute, since doInBackground reads them on another thread.
     */
    class PushLogTask extends AsyncTask<Void, Void, Void> {

        private String regId, pushType;
        private Exception error;

        @Override
        protected Void doInBackground(Void... params) {

            try {
                postPushLog(regId, pushType);
            } catch (Exception ex) {
                error = ex;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            handleResult(result);
        }

        protected void handleResult(Void result) {

        }
    }


}
