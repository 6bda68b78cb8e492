/*
 * Fixed answers on top of an is base: b always returns -1, e always -2147483647, and a returns 0
 * for any position, whatever value the constructor received.
 */
package unnamed;

public final class EmptyLongSource extends is implements xt5 {
    public EmptyLongSource(long value) {
        super(value);
    }

    @Override
    public final long b() {
        return -1L;
    }

    @Override
    public final int e() {
        return -2147483647;
    }

    @Override
    public final long a(long position) {
        return 0L;
    }
}
