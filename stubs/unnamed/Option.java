// Stand-in for Glide (a renamed Option): only the members the fragments call.
package unnamed;

/** A named load option with the value it has when no Options set it. */
public final class Option {
    public final String key;
    public final Object defaultValue;

    private Option(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static Option of(String key, Object defaultValue) {
        return new Option(key, defaultValue);
    }
}
