/*
 * Static helpers for null-tolerant equality and for wrapping an object's simple class name in an
 * ObservableHolder.
 */
package unnamed;

public abstract class ObjectHelper {
    public static boolean equalsNullable(final Object a, final Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static Object requireNonNullResult(final String message, final Object obj) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    public static ObservableHolder simpleNameOf(final Object obj) {
        return new ObservableHolder(obj.getClass().getSimpleName(), 29);
    }
}
