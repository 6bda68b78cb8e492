// Stand-in for a renamed library type that DispatchAdapter names (media3 ListenerSet.Event); only the members it calls.
package unnamed;

public interface ListenerEvent {
    void invoke(Object listener);
}
