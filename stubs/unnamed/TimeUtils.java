// Stand-in for androidx.media3 (common, a renamed Util): only the members the fragments call.
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class TimeUtils {
    public static final String TAG = "Util";
    public static final String LABEL = TAG;
    public static final String a = TAG;
    public static final String deviceInfo =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private TimeUtils() {
    }

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Microseconds to milliseconds; the unset marker stays as it is. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** Milliseconds to microseconds; the unset marker stays as it is. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    /** Milliseconds to microseconds. */
    public static long toMicros(long timeMs) {
        return msToUs(timeMs);
    }

    /** The wall-clock time in ms, corrected by timeOffsetMs when that is set. */
    public static long currentTimeMs(long timeOffsetMs) {
        return timeOffsetMs == -9223372036854775807L
                ? System.currentTimeMillis()
                : SystemClock.elapsedRealtime() + timeOffsetMs;
    }

    /**
     * The index of the last element at or below value in the sorted array, or -1 when there is
     * none; with stayInBounds, 0 instead of -1.
     */
    public static int floorIndex(long[] array, long value, boolean stayInBounds) {
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] <= value) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return stayInBounds ? Math.max(0, found) : found;
    }

    /** The same floor search as floorIndex. */
    public static int binarySearch(long[] array, long value, boolean stayInBounds) {
        return floorIndex(array, value, stayInBounds);
    }

    /** A handler on the current thread's looper, or the main looper when the thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    // For SwitchedCallback (media3 Util.postOrRun): runs at once on the handler's thread, else posts.
    public static boolean postOrRun(android.os.Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == android.os.Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
