// Stand-in for a renamed library Runnable built with a kind and a target: only the members the fragments call.
package unnamed;

public class ProviderRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ProviderRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
