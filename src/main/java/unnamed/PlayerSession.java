/*
 * Read-only view of a player's session info and its connected, loading and playing states.
 */
package unnamed;

public interface PlayerSession extends ParcelableMarker {
    SessionInfo getSessionInfo();

    boolean isConnected();

    boolean isLoading();

    boolean isPlaying();
}
