/*
 * Ordered pair of TimePosition values. Equality and hashing cover both values in order, and the
 * string form is range-like.
 */
package unnamed;

public final class ValuePair {
    public final TimePosition first;
    public final TimePosition second;

    public ValuePair(final TimePosition first, final TimePosition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        String string;
        // Equal ends are printed once, as [p] rather than [p, p]; different ends print as [first,
        // second].
        if (this.first.equals(this.second)) {
            string = "";
        } else {
            final StringBuilder sb2 = new StringBuilder(", ");
            sb2.append(this.second);
            string = sb2.toString();
        }
        return Utils.appendAndBuild(sb, string, "]");
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            // The class is final, so comparing exact classes behaves like instanceof here; null
            // was handled just above.
            if (this.getClass() == other.getClass()) {
                final ValuePair valuePair = (ValuePair)other;
                if (this.first.equals(valuePair.first) && this.second.equals(valuePair.second)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Order matters: swapping first and second usually changes the hash, which matches the
        // ordered equals.
        return this.second.hashCode() + this.first.hashCode() * 31;
    }
}
