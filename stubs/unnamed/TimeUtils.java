// Stand-in for a renamed library type that DispatchAdapter names (media3 Util); only the members it calls.
package unnamed;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
