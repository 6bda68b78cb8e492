/*
 * Keys a zip entry by name, giving NamedKey the name and the entry's CRC as text. Ordering uses
 * the name alone, while equality and hashing use the entry and the index, so two keys can compare
 * as 0 without being equal.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class ZipEntryKey extends NamedKey implements Comparable {
    public final ZipEntry entry;
    public final int index;

    public ZipEntryKey(String name, ZipEntry entry, int index) {
        super(name, String.valueOf(entry.getCrc()));
        this.entry = entry;
        this.index = index;
    }

    @Override
    public final int compareTo(Object other) {
        return this.name.compareTo(((ZipEntryKey)other).name);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other != null && ZipEntryKey.class == other.getClass()) {
            if(this.entry.equals(((ZipEntryKey)other).entry) && this.index == ((ZipEntryKey)other).index) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // For example, index 2 with an entry hash of 10 gives 2 * 31 + 10 = 72.
        return this.index * 31 + this.entry.hashCode();
    }
}
