// Stand-in for AndroidX core's NotificationCompat.BigTextStyle under its minified name: only the members the app calls.
package unnamed;

public class of4 {
    /** The big text (mBigText). */
    public CharSequence y;
}
