// Stand-in for androidx.lifecycle (Observer, renamed): only the members the fragments call.
package unnamed;

public interface StateObserver {
}
