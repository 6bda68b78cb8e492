// Stand-in for AndroidX Lifecycle (a renamed Lifecycle.Event): only the members the fragments call.
package unnamed;

/** The lifecycle events a LifecycleHook can name. */
public enum LifecycleEvent {
    ON_DESTROY
}
