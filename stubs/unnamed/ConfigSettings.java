// Stand-in for a renamed library class (a config builder): only the members the fragments call.
package unnamed;

import java.util.Map;
import java.util.Set;

public class ConfigSettings {
    public Object lock;
    public ConfigPolicy policy;
    public Map entries;
    public Set members;
}
