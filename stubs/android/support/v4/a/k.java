package android.support.v4.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the support library's LocalBroadcastManager (shrunk names): broadcasts within
 * this process only, delivered on the main looper.
 */
public final class k {
    private static final Object LOCK = new Object();
    private static k instance;

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;
        boolean removed;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private final Context appContext;
    private final Handler mainHandler;
    private final List<Registration> registrations = new ArrayList<Registration>();

    private k(Context context) {
        appContext = context;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /** The one instance. */
    public static k a(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new k(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** Register a receiver for the broadcasts its filter matches. */
    public void a(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            registrations.add(new Registration(receiver, filter));
        }
    }

    /** Unregister every registration of a receiver. */
    public void a(BroadcastReceiver receiver) {
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                Registration r = registrations.get(i);
                if (r.receiver == receiver) {
                    r.removed = true;
                    registrations.remove(i);
                }
            }
        }
    }

    /**
     * Send a broadcast to the receivers registered now whose filter matches it. Delivery is posted
     * to the main looper; a receiver unregistered before then is skipped. Returns whether any
     * receiver matched.
     */
    public boolean a(final Intent intent) {
        final List<Registration> matched = new ArrayList<Registration>();
        String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
        Set<String> categories = intent.getCategories();
        synchronized (registrations) {
            for (Registration r : registrations) {
                if (r.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        categories, "LocalBroadcastManager") >= 0) {
                    matched.add(r);
                }
            }
        }
        if (matched.isEmpty()) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Registration r : matched) {
                    boolean removed;
                    synchronized (registrations) {
                        removed = r.removed;
                    }
                    if (!removed) {
                        r.receiver.onReceive(appContext, intent);
                    }
                }
            }
        });
        return true;
    }
}
