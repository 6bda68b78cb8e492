// Stand-in for OkHttp (Headers, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HeaderList {
    /** Names and values in turn. */
    public final List<String> namesAndValues = new ArrayList<>();

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    /** The last value under the name, ignoring case, or null. */
    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }
}
