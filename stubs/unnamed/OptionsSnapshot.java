// Stand-in for androidx.camera (camera-core, a renamed OptionsBundle): only the members the fragments call.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A fixed copy of a set of options. */
public final class OptionsSnapshot {
    public final Map<Object, Object> values;

    private OptionsSnapshot(Map<Object, Object> values) {
        this.values = values;
    }

    public static OptionsSnapshot from(MutableOptions options) {
        return new OptionsSnapshot(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
    }
}
