/*
 * Reports whether there is an active network: isNetworkAvailable returns true only when
 * getActiveNetworkInfo is non-null. It also stores the answer in the static connected field,
 * overwriting the previous result.
 */
package com.solnoza.happybird;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

public class ConnectivityChecker extends Activity {
    private static boolean connected = false;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null)
            connected = true;
        else
            connected = false;
        return connected;
    }
}
