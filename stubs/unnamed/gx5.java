// Stand-in for a renamed library callback built with a kind and a target: only the members the fragments call.
package unnamed;

public class gx5 implements yi2 {
    public final int kind;
    public final Object target;

    public gx5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void b(Object result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void j(Throwable t) {
        throw new UnsupportedOperationException();
    }
}
