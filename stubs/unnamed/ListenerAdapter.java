// Stand-in for a renamed library type that DispatchAdapter names (media3 session); only the members it calls.
package unnamed;

public class ListenerAdapter {
    public final Listener listener;

    public ListenerAdapter(Listener listener) {
        this.listener = listener;
    }
}
