package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the support library's NotificationCompat (shrunk names): the builder and styles
 * hand on to android.app.Notification.Builder and its styles.
 */
public class ae {

    /** Base of the styles. */
    public abstract static class q {
        final Notification.Style style;

        q(Notification.Style style) {
            this.style = style;
        }
    }

    /** Inbox style. */
    public static class f extends q {
        public f() {
            super(new Notification.InboxStyle());
        }

        /** Add a line. */
        public f a(CharSequence line) {
            ((Notification.InboxStyle) style).addLine(line);
            return this;
        }
    }

    /** Big-picture style. */
    public static class b extends q {
        public b() {
            super(new Notification.BigPictureStyle());
        }

        /** Big content title. */
        public b a(CharSequence title) {
            ((Notification.BigPictureStyle) style).setBigContentTitle(title);
            return this;
        }

        /** Summary text. */
        public b b(CharSequence text) {
            ((Notification.BigPictureStyle) style).setSummaryText(text);
            return this;
        }

        /** Big picture. */
        public b a(Bitmap picture) {
            ((Notification.BigPictureStyle) style).bigPicture(picture);
            return this;
        }
    }

    /** Notification builder. */
    public static class d {
        private final Notification.Builder builder;

        @SuppressWarnings("deprecation")
        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        /** Small icon. */
        public d a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Ticker text. */
        public d c(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        /** When. */
        public d a(long when) {
            builder.setWhen(when);
            return this;
        }

        /** Auto cancel. */
        public d b(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** Content title. */
        public d a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Content text. */
        public d b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Content intent. */
        public d a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** Style. */
        public d a(q style) {
            builder.setStyle(style.style);
            return this;
        }

        /** Large icon. */
        public d a(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        /** Build. */
        public Notification a() {
            return builder.build();
        }
    }
}
