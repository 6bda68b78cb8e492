// Stand-in for protobuf-javalite (UnknownFieldSetLite): only the members the fragments call.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * The fields a message did not know: count live entries of the parallel tags and objects arrays.
 * The shared DEFAULT_INSTANCE is empty and immutable; memoizedSize is -1 until computed.
 */
public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(false);

    public int count;
    public int[] tags = new int[0];
    public Object[] objects = new Object[0];
    public int memoizedSize = -1;
    public boolean isMutable;

    private UnknownFieldSetLite(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite(true);
    }

    /** Appends a field; an immutable set throws UnsupportedOperationException. */
    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int capacity = Math.max(8, count * 2);
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
        memoizedSize = -1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite that = (UnknownFieldSetLite) other;
        if (count != that.count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (tags[i] != that.tags[i] || !Objects.equals(objects[i], that.objects[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 17 * 31 + count;
        for (int i = 0; i < count; i++) {
            hash = hash * 31 + tags[i];
            hash = hash * 31 + Objects.hashCode(objects[i]);
        }
        return hash;
    }
}
