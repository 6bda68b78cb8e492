/*
 * Value class for an integer AWB mode, compared and hashed only by that integer, plus a fixed list
 * of known modes.
 */
package unnamed;

import java.util.List;

public final class AwbMode {
    public final int value;

    public AwbMode(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof AwbMode && this.value == ((AwbMode) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AwbMode(value=" + this.value + ')';
    }

    public static final List ALL_MODES;
 static {
    // The list is not in numeric order: it holds 0, 1, 6, 5, 2, 3, 8, 7, and value 4 is absent.
    final AwbMode[] all = new AwbMode[8];
    all[0] = new AwbMode(0); 
    all[1] = new AwbMode(1);
    all[2] = new AwbMode(6);
    all[3] = new AwbMode(5); 
    all[4] = new AwbMode(2); 
    all[5] = new AwbMode(3); 
    all[6] = new AwbMode(8); 
    all[7] = new AwbMode(7); 
    ALL_MODES = Lists.listOf(all);
}
}
