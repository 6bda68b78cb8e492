// Stand-in for a renamed library class (a config policy): only the members the fragments call.
package unnamed;

public class ConfigPolicy {
    public static final ConfigPolicy DEFAULT = new ConfigPolicy();
}
