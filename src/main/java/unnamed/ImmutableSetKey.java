/*
 * A value key wrapping an immutable copy of a set, so later changes to the HashSet passed in do
 * not affect equality.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;

public final class ImmutableSetKey {
    public static final String RADIX36_ZERO;
    public final ImmutableElements elements;

    static {
        new ImmutableSetKey(new HashSet());
        String deviceInfo = TimeUtils.deviceInfo;
        // Integer.toString(0, 36) is "0".
        RADIX36_ZERO = Integer.toString(0, 36);
    }

    public ImmutableSetKey(HashSet hashSet) {
        this.elements = ImmutableElements.copyOf(hashSet);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableSetKey)) {
            return false;
        }
        ImmutableSetKey other = (ImmutableSetKey) obj;
        return this.elements.equals(other.elements);
    }

    @Override
    public final int hashCode() {
        // Objects.hash with one argument gives 31 plus the hash of the elements.
        return Objects.hash(this.elements);
    }
}
