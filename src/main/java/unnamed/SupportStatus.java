/*
 * Small value type wrapping an int support code; equality and hashing use only that int.
 */
package unnamed;

public final class SupportStatus {

    public final int value;

    public SupportStatus(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SupportStatus) {
            return this.value == ((SupportStatus) o).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        // 1 gives "SUPPORTED", 2 gives "UNSUPPORTED" and any other value, such as 0 or 3, gives
        // "UNKNOWN".
        return i == 1 ? "SUPPORTED" : i == 2 ? "UNSUPPORTED" : "UNKNOWN";
    }
}
