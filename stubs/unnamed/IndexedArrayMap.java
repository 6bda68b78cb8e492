// Stand-in for androidx.collection's ArrayMap (renamed): only the members the app calls.
package unnamed;

public class IndexedArrayMap extends ArrayMapBase {
    public IndexedArrayMap(int capacity) {
        super(capacity);
    }
}
