// Stand-in for androidx.lifecycle (the recreator observer of LegacySavedStateHandleController as the minified app
// has it; the real class of that name is on the class path): only the members the fragments call.
package unnamed;

public class LegacySavedStateHandleController$tryToAddRecreator$1 {
    public final Lifecycle lifecycle;
    public final SavedStateRegistry registry;

    public LegacySavedStateHandleController$tryToAddRecreator$1(Lifecycle lifecycle, SavedStateRegistry registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }
}
