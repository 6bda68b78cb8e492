// Stand-in for a renamed library holder of a coroutine scope: only the members the fragments call.
package unnamed;

public class ScopeHolder {
    public Object scope;
}
