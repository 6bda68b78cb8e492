// Stand-in for AndroidX activity / lifecycle (renamed classes that ActivityCallbackProvider names): only the members the fragments call.
package unnamed;

/** The activity's default view-model factory (SavedStateViewModelFactory), over its saved state and launch extras. */
public class SavedStateFactory {
    public final android.app.Application application;
    public final HostActivity owner;
    public final android.os.Bundle defaultArgs;

    public SavedStateFactory(android.app.Application application, HostActivity owner, android.os.Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }
}
