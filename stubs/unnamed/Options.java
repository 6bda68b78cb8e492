// Stand-in for Glide (a renamed Options): only the members the fragments call.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Values set for load options; get gives an option's value, or its default when it is not set. */
public class Options {
    public final Map<Option, Object> values = new HashMap<>();

    public Object get(Option option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
