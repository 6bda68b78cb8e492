// Stand-in for a renamed library resolver built with a kind and a target: only the members the fragments call.
package unnamed;

public class CompleterTask {
    public final int kind;
    public final Object target;

    public CompleterTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
