// Stand-in for Firebase datatransport (SynchronizationGuard.CriticalSection, renamed): only the members the fragments call.
package unnamed;

public interface Invocable {
    Object execute();
}
