/*
 * Sends a device registration record to PushUtils.registerUrl on a background thread. The long
 * constructor stores its arguments, doInBackground hands them to postRegistration, and that method
 * form-encodes them, POSTs them and logs the reply. Every field except context is static, so all
 * instances share one set of values: a newer task's constructor overwrites what an older,
 * still-running task will read, and the no-argument constructor reuses whatever was stored last,
 * or nulls.
 */
package com.solnoza.happybird.gcm;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Scanner;

public class RegisterDeviceTask extends AsyncTask<Void, Void, Void> {

    public Context context;
    public static String userCountry, userLang, deviceManufacturer, deviceName, deviceModel, osVersion, packageName,
            versionName, versionCode, userEmail, regId, topic;

    /**
     * Registers this device with the server.
     */
    @Override
    protected Void doInBackground(Void... params) {
        // The static fields are read when the worker thread runs, not when the task was built.
        postRegistration(userLang, userCountry, userEmail, packageName, versionName, versionCode, deviceManufacturer, deviceName, deviceModel, osVersion, regId, topic);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // handleResult only calls AsyncTask's own onPostExecute, so no result reaches the caller.
        handleResult(result);
    }


    public RegisterDeviceTask() {
        super();
    }

    public RegisterDeviceTask(Context context, String lang, String country, String email, String packageName,
                              String versionName, String versionCode,
                              String userManufacturer, String userDeviceName, String userDeviceModel,
                              String userDeviceOSVersion, String regId, String topic) {
        super();

        this.context = context;
        // Assigning through this still sets the shared static field.
        this.userCountry = country;
        this.userLang = lang;
        this.userEmail = email;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.deviceManufacturer = userManufacturer;
        this.deviceName = userDeviceName;
        this.deviceModel = userDeviceModel;
        this.osVersion = userDeviceOSVersion;
        this.topic = topic;
        this.regId = regId;

    }

    protected void handleResult(Void result) {

        super.onPostExecute(result);
    }


    /**
     * Every parameter is a String, so the compiler cannot catch a swapped argument; the order here
     * must match the call in doInBackground (lang before country).
     */
    public void postRegistration(String lang, String country, String email, String packageName,
                                 String versionName, String versionCode,
                                 String userManufacturer, String userDeviceName, String userDeviceModel,
                                 String userDeviceOSVersion, String regId, String topic) {

        // Build the arguments to post to the web service.
        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter("user_lang", lang)
                .appendQueryParameter("user_country", country)
                .appendQueryParameter("user_email", email)
                .appendQueryParameter("regId", regId)
                .appendQueryParameter("app_package_name", packageName)
                .appendQueryParameter("app_version_name", versionName)
                .appendQueryParameter("app_version_code", versionCode)
                .appendQueryParameter("user_device_manufacturer", userManufacturer)
                .appendQueryParameter("user_device_name", userDeviceName)
                .appendQueryParameter("user_device_model", userDeviceModel)
                .appendQueryParameter("user_device_os_version", userDeviceOSVersion)
                .appendQueryParameter("topic", topic);
        // The encoded query, e.g. user_lang=en&user_country=US&..., becomes the POST body.
        String query = builder.build().getEncodedQuery();

        // Open a connection to the web service.
        URL url;

        try {

            url = new URL(PushUtils.registerUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // A timeout after 15 seconds surfaces as an IOException and is only printed, like
            // every other network error here.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // Establish the connection.
            conn.connect();

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(query);
            writer.flush();
            writer.close();
            os.close();

            conn.connect();

            // Read the response.
            InputStream in = conn.getInputStream();
            // Lines are joined without separators, so a multi-line reply is logged as one line.
            Scanner s = new Scanner(in);
            StringBuilder sb = new StringBuilder();
            while (s.hasNextLine())
                sb.append(s.nextLine());
            s.close();

            String response = sb.toString();
            // The reply is logged under tag Response and is not returned or checked.
            Log.i("Response", response);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


}
