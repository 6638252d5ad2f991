package android.support.multidex;

import android.app.Application;

/**
 * Stand-in for the support library's MultiDexApplication. The platform (API 21+) loads every
 * dex file itself, so there is nothing to install.
 */
public class MultiDexApplication extends Application {
}
