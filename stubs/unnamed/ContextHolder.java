// Stand-in for a renamed library type that DispatchAdapter names (Firebase components); only the members it calls.
package unnamed;

public class ContextHolder {
    public final java.util.Map<Object, Object> state = new java.util.HashMap<>();

    public void prepare() {
    }
}
