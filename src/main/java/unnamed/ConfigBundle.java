/*
 * Groups a config, its options and a listener in final fields that the constructor sets once.
 */
package unnamed;

public final class ConfigBundle {
    public final BundleListener listener;
    public final BundleOptions options;
    public final BundleConfig config;

    public ConfigBundle(BundleConfig dialog, BundleOptions button, BundleListener handler) {
        this.config = dialog;
        this.options = button;
        this.listener = handler;
    }
}
