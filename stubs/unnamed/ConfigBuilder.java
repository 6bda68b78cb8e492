// Stand-in for androidx.camera (camera-video, a renamed VideoCapture.Builder): only the members the fragments call.
package unnamed;

/** Builds a use case configuration in its mutable options. */
public class ConfigBuilder {
    public final ScopeReleaser releaser;
    public final MutableOptions options = new MutableOptions();

    public ConfigBuilder(ScopeReleaser releaser) {
        this.releaser = releaser;
    }
}
