/*
 * Pairs a key with a byte array and compares both by content.
 */
package unnamed;

import java.util.Arrays;

public final class KeyedBytes extends KeyedEntry {
    public final byte[] data;

    public KeyedBytes(String key, byte[] value) {
        super(key);
        this.data = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // An exact class match is required, so subclass instances are never equal. The arrays are
        // compared element by element, not by reference.
        if (other != null && KeyedBytes.class == other.getClass() &&
                this.key.equals((
                    (KeyedBytes) other).key) &&
                Arrays.equals(this.data, (
                    (KeyedBytes) other)
                    .data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines the key's hash, seeded with 527 and 31, with the array's content hash.
        // Equal contents give equal hashes, which matches equals.
        return (MessageFormatter.combineHash(527, 31, this.key) + Arrays.hashCode(this.data));
    }
}
