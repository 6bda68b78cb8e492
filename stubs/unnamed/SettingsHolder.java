// Stand-in for a renamed library settings holder: only the members the fragments call.
package unnamed;

public class SettingsHolder {
    public final EmptySettings settings;

    public SettingsHolder(EmptySettings settings) {
        this.settings = settings;
    }
}
