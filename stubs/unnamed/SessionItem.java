// Stand-in for androidx.media3 session (MediaSession.ControllerInfo, renamed): only the members the fragments call.
package unnamed;

/** A controller connected to a media session. */
public class SessionItem {
}
