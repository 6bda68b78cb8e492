// Stand-in for AndroidX core's NotificationManagerCompat (renamed): only the members the app calls.
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationHelper {
    public final Context context;
    public final NotificationManager notificationManager;

    /**
     * This stub has a public constructor, unlike NotificationManagerCompat, whose instances come
     * only from its static from(Context).
     */
    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(int id, Notification notification) {
        notificationManager.notify(id, notification);
    }
}
