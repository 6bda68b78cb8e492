/*
 * Immutable pair of an int tag and an arbitrary value.
 */
package unnamed;

public final class TaggedValue {
    public final Object value;
    public final int tag;

    public TaggedValue(final int tag, final Object value) {
        this.value = value;
        this.tag = tag;
    }
}
