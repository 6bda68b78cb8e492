// Stand-in for AndroidX core's NotificationManagerCompat under its minified name: only the members
// the app calls (b: the platform manager, a: notify).
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class xf4 {
    public final NotificationManager b;

    public xf4(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void a(int id, Notification notification) {
        b.notify(id, notification);
    }
}
