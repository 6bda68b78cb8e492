// Stand-in for ML Kit common (the holder's shared instance, renamed): only the members the fragments call.
package unnamed;

public final class LocaleDefaults {
    private LocaleDefaults() {
    }

    public static DefaultsHolder instance = new DefaultsHolder();
}
