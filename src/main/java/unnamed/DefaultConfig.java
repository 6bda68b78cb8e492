/*
 * Provides one shared default configuration whose settings are built once during class
 * initialization.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class DefaultConfig implements ConfigProvider {

    public final static DefaultConfig DEFAULT;
    public final ConfigSettings settings;

    static {
        // DEFAULT gets its own lock, the default policy and an empty map and set; everyone reading
        // DEFAULT shares these same objects.
        final ConfigSettings builder = new ConfigSettings();
        builder.lock = new Object();
        builder.policy = ConfigPolicy.DEFAULT;
        builder.entries = new HashMap();
        builder.members = new HashSet();
        DEFAULT = new DefaultConfig(builder);
    }

    public DefaultConfig(ConfigSettings builder) {
        this.settings = builder;
    }
}
