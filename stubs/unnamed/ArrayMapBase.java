// Stand-in for androidx.collection's SimpleArrayMap (renamed): a string map; only the members the app calls.
package unnamed;

import java.util.HashMap;

public class ArrayMapBase extends HashMap<String, String> {
    public ArrayMapBase() {
    }

    public ArrayMapBase(int capacity) {
        super(Math.max(0, capacity));
    }
}
