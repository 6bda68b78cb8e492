// Stand-in for expo-font (renamed classes of expo.modules.font): only the members the fragments call.
package unnamed;

import java.nio.ByteBuffer;

public final class FvarReader {
    /** The font's variation table, or null when it has none. */
    public static FvarTable readFvarTable(ByteBuffer buffer) {
        return null;
    }

    /** The weights the table's 'wght' axis offers. */
    public static Iterable weightValues(FvarTable table) {
        throw new UnsupportedOperationException();
    }
}
