// Stand-in for androidx.lifecycle (Lifecycle.State, renamed): only the members the fragments call.
package unnamed;

/** In the library's order, so INITIALIZED compares below STARTED. */
public enum LifecycleState {
    INITIALIZED,
    STARTED
}
