// Stand-in for protobuf-javalite (SmallSortedMap, the owner of its entries, renamed): only the members the fragments call.
package unnamed;

/** Owns map entries; once made immutable, entries may no longer be changed. */
public class ExtractorOwner {
    public boolean isImmutable;

    /** Throws UnsupportedOperationException once the owner is immutable. */
    public void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }
}
