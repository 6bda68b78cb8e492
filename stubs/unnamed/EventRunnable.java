// Stand-in for androidx.media3 (an event dispatch Runnable with a kind, renamed): only the members the fragments call.
package unnamed;

public class EventRunnable implements Runnable {
    public final AudioRenderer.EventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public EventRunnable(AudioRenderer.EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
