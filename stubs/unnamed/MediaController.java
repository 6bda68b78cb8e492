// Stand-in for a renamed library type that DispatchAdapter names (media3 Player); only the members it calls.
package unnamed;

public interface MediaController {
    void update(PlaybackParameters parameters);
}
