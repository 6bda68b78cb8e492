// Stand-in for a renamed library type that DispatchAdapter names (media3 player listener holder); only the members it calls.
package unnamed;

public interface PlayerHolder {
    void reportError(ErrorEvent event);

    void handleEvent();

    void attachListener(ListenerAdapter listener);
}
