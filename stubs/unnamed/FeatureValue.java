// Stand-in for androidx.camera (a renamed feature record with an int id): only the members the fragments call.
package unnamed;

/** A feature record, equal to another with the same value. */
public final class FeatureValue {
    public final int value;

    public FeatureValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeatureValue && ((FeatureValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
