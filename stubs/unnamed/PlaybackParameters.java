// Stand-in for a renamed library type that DispatchAdapter names (media3); only the members it calls.
package unnamed;

public class PlaybackParameters {
}
