// Stand-in for a renamed library Runnable built with a kind and a target (R8 merged it into the class the app's login panel also uses): only the members the fragments call.
package unnamed;

public class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;

    public MainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
