/*
 * A map entry ordered by its Comparable key that compares equal to any Map.Entry holding an equal
 * key and value, with equals and hashCode following the java.util.Map.Entry contract. A write
 * through setValue first asks the owning ExtractorOwner whether changes are allowed.
 */
package unnamed;

import java.util.Map;

public final class KeyValueEntry implements Comparable, Map.Entry {
    public final ExtractorOwner owner;
    public final Comparable key;
    public Object value;

    public KeyValueEntry(ExtractorOwner owner, Comparable key, Object value) {
        super();
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Only KeyValueEntry arguments are accepted and anything else fails the cast; a null key
        // throws NullPointerException here even though equals and hashCode accept null.
        return this.key.compareTo(((KeyValueEntry)other).key);
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof Map.Entry)) {
            return false;
        }

        Map.Entry entry = (Map.Entry)other;
        Object otherKey = entry.getKey();
        if((this.key == null ? otherKey == null : this.key.equals(otherKey))) {
            Object otherValue = entry.getValue();
            if((this.value == null ? otherValue == null : this.value.equals(otherValue))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int valueHash = 0;
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        if(this.value != null) {
            valueHash = this.value.hashCode();
        }

        // The key and value hashes are XORed, with 0 standing in for null; for example, a key hash
        // of 6 and a value hash of 3 give 5.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object v) {
        // The check runs before the write, so if it throws, the old value stays in place.
        this.owner.checkMutable();
        Object previous = this.value;
        this.value = v;
        return previous;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // The builder's capacity is set to the exact output length, which is the key text plus "="
        // plus the value text.
        return new StringBuilder(keyText.length() + 1 + valueText.length()).append(keyText).append("=").append(valueText).toString();
    }
}
