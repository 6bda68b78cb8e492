// Stand-in for a renamed library type that DispatchAdapter names (media3 session MediaSessionImpl); only the members it calls.
package unnamed;

public interface MediaSessionHolder {
    Object dispatch(SessionItem2 controller, MediaItemConverter converter);

    boolean isReleased();

    MediaController getPlayer();
}
