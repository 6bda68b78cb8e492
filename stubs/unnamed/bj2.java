// Stand-in for a renamed library Runnable built with a kind and two values: only the members the fragments call.
package unnamed;

public class bj2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public bj2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
