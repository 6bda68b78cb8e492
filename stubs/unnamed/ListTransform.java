// Stand-in for a renamed library type that DispatchAdapter names (kotlinx.coroutines flow); only the members it calls.
package unnamed;

public class ListTransform {
    public final int kind;
    public final Object scope;
    public final Object first;

    public ListTransform(int kind, Object scope, Object first) {
        this.kind = kind;
        this.scope = scope;
        this.first = first;
    }
}
