// Stand-in for React Native dev support (the dev server screen, renamed): only the members the fragments call.
package unnamed;

/** A screen served by a dev server: its settings and a reload. */
public class ServerScreen {
    public final Settings settings = new Settings();

    public void reload() {
        throw new UnsupportedOperationException();
    }

    /** The screen's dev settings. */
    public static class Settings {
        public final Value host = new Value();
    }

    /** One stored setting. */
    public static class Value {
        public String value;

        public void update(String value) {
            this.value = value;
        }
    }
}
