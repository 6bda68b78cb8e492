// Stand-in for a renamed library type that DispatchAdapter names (androidx.camera); only the members it calls.
package unnamed;

public class FetchTask implements Runnable {
    public final int kind;
    public final Object holder;
    public final Emitter completer;

    public FetchTask(int kind, Object holder, Emitter completer) {
        this.kind = kind;
        this.holder = holder;
        this.completer = completer;
    }

    @Override
    public void run() {
    }
}
