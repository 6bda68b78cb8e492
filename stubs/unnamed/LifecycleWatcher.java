// Stand-in for AndroidX Lifecycle (a renamed LifecycleObserver): only the members the fragments call.
package unnamed;

/** Marks a class whose annotated methods follow lifecycle events. */
public interface LifecycleWatcher {
}
