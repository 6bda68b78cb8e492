// Stand-in for AndroidX core's NotificationCompat.Builder under its minified name: only the members
// the app calls (t: the notification carrying the icon, e/f: title/text, g: content intent,
// j: priority, n: category); a() builds through NotificationBuilder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class pf4 {
    private final NotificationBuilder builder;
    public final Notification t;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    public String n;

    public pf4(Context context, String channelId) {
        this.builder = new NotificationBuilder(context, channelId);
        this.t = builder.notification;
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        return NotificationBuilder.limitLength(text);
    }

    /** setStyle. */
    public void e(of4 style) {
        BigTextStyle big = new BigTextStyle();
        big.bigText = style.y;
        builder.setStyle(big);
    }

    /** setAutoCancel. */
    public void c(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
    }

    /** build. */
    public Notification a() {
        builder.contentTitle = e;
        builder.contentText = f;
        builder.contentIntent = g;
        builder.priority = j;
        builder.category = n;
        return builder.build();
    }
}
