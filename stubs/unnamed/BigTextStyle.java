// Stand-in for AndroidX core's NotificationCompat.BigTextStyle (renamed): only the members the app calls.
package unnamed;

public class BigTextStyle {
    public CharSequence bigText;
}
