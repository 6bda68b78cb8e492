// Stand-in for androidx.lifecycle (LifecycleOwner, renamed): only the members the fragments call.
package unnamed;

public interface LifecycleHost {
}
