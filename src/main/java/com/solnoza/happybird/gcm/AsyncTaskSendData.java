/*
 * Sends one registration record for the device to the server's register endpoint as a form-encoded
 * POST on a background thread. The record holds language, country, email, app and device details
 * and the push registration id. The long constructor copies its arguments into static fields, and
 * doInBackground reads them back and hands them to postData, which builds the body, writes it and
 * reads the reply. Because the fields are static, every instance shares them, so building a new
 * task replaces the values a pending one will send. Failures are only printed and never reach the
 * caller.
 */
package com.solnoza.happybird.gcm;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Scanner;

public class AsyncTaskSendData extends AsyncTask<Void, Void, Void> {

	public static String m_user_lang;
	public static String m_user_country;
	public static String m_user_email;

	public static String m_app_package_name;
	public static String m_app_version_name;
	public static String m_app_version_code;
	public static String m_user_device_manufacturer;
	public static String m_user_device_name;
	public static String m_user_device_model;
	public static String m_user_device_os_version;

	public static String m_regId;

	public Context mContext;
	public Activity mActivity;

	/**
	 * Sets no fields, so a task made this way sends whatever a previous constructor stored, or
	 * nulls if none ran.
	 */
	public AsyncTaskSendData() {
		super();
	}

	public AsyncTaskSendData(Context context, String user_lang,
			String user_country, String user_email, String app_package_name,
			String app_version_name, String app_version_code,
			String user_device_manufacturer, String user_device_name,
			String user_device_model, String user_device_os_version,
			String regID) {
		super();
		this.mContext = context;

		m_user_country = user_country;
		m_user_lang = user_lang;
		m_user_email = user_email;

		m_app_package_name = app_package_name;
		m_app_version_name = app_version_name;
		m_app_version_code = app_version_code;
		m_user_device_manufacturer = user_device_manufacturer;
		m_user_device_name = user_device_name;
		m_user_device_model = user_device_model;
		m_user_device_os_version = user_device_os_version;

		m_regId = regID;

	}

	@Override
	protected Void doInBackground(Void... aVoid) {

		// Runs on the worker thread, because postData blocks on network I/O.
		postData(m_user_lang, m_user_country, m_user_email, m_app_package_name,
				m_app_version_name, m_app_version_code,
				m_user_device_manufacturer, m_user_device_name,
				m_user_device_model, m_user_device_os_version, m_regId);

		return null;
	}

	@Override
	protected void onPostExecute(Void aVoid) {
		super.onPostExecute(aVoid);
	}

	public void postData(String user_lang, String user_country,
			String user_email, String app_package_name,
			String app_version_name, String app_version_code,
			String user_device_manufacturer, String user_device_name,
			String user_device_model, String user_device_os_version,
			String regID) {
		URL url = null;

		// Uri.Builder percent-encodes each value, and getEncodedQuery joins the pairs with '&',
		// for example user_lang=en&user_country=us&..., which is the standard form body.
		Uri.Builder builder = new Uri.Builder()
				.appendQueryParameter("user_lang", user_lang)
				.appendQueryParameter("user_country", user_country)
				.appendQueryParameter("user_email", user_email)
				.appendQueryParameter("regId", regID)
				.appendQueryParameter("app_package_name", app_package_name)
				.appendQueryParameter("app_version_name", app_version_name)
				.appendQueryParameter("app_version_code", app_version_code)
				.appendQueryParameter("user_device_manufacturer",
						user_device_manufacturer)
				.appendQueryParameter("user_device_name", user_device_name)
				.appendQueryParameter("user_device_model", user_device_model)
				.appendQueryParameter("user_device_os_version",
						user_device_os_version);

		String query = builder.build().getEncodedQuery();

		try {
			url = new URL(CommonUtilities.GCM_REGISTER_PATH);

			HttpURLConnection conn = null;
			conn = (HttpURLConnection) url.openConnection();
			// Both waits are capped at 15 seconds, so a stalled server fails with an IOException
			// instead of hanging the task.
			conn.setReadTimeout(15000);
			conn.setConnectTimeout(15000);
			conn.setRequestMethod("POST");
			conn.setDoInput(true);
			// Output must be enabled before getOutputStream, or the request body cannot be
			// written.
			conn.setDoOutput(true);

			conn.connect();

			OutputStream os = conn.getOutputStream();
			// The body is encoded as UTF-8; closing the writer flushes it into the connection.
			BufferedWriter writer = new BufferedWriter(
					new OutputStreamWriter(os, "UTF-8"));
			writer.write(query);
			writer.flush();
			writer.close();
			os.close();
			conn.connect();

			String response = "";

			// Reading the input stream is what completes the exchange, and an HTTP error status
			// makes getInputStream throw an IOException, which is caught below.
			Scanner inStream = new Scanner(conn.getInputStream());

			while (inStream.hasNextLine())
				response += inStream.nextLine();

			inStream.close();

		} catch (MalformedURLException e1) {
			// On either failure the trace is printed and doInBackground still returns null.
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
