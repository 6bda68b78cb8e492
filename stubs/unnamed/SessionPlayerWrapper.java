// Stand-in for androidx.media3 session (PlayerWrapper, renamed): only the members the fragments call.
package unnamed;

/** The session's player (a SessionPlayer) wrapped with the commands it allows. */
public interface SessionPlayerWrapper extends SessionPlayer, PlayerWrapper {
    void addListener(MediaSessionCallback listener);

    boolean isCommandAvailable(int command);

    Object playerError();

    Object sessionPosition();

    Object positionInfo();

    Object playbackParameters();

    int repeatMode();

    boolean shuffleEnabled();

    Object videoSize();

    Object timeline();

    Object playlistMetadata();

    float volume();

    Object audioAttributes();

    Object cueGroup();

    Object deviceInfo();

    int deviceVolume();

    boolean isDeviceMuted();

    boolean playWhenReady();

    int playbackSuppressionReason();

    int playbackState();

    boolean isPlaying();

    boolean isLoading();

    Object mediaMetadata();

    long seekBackIncrement();

    long seekForwardIncrement();

    long maxSeekToPreviousPosition();

    Object currentTracks();

    Object trackSelectionParameters();

    Object availableCommands();
}
