// Stand-in for androidx.media3 (session, a renamed SessionToken): only the members the fragments call.
package unnamed;

/** Identifies a session. */
public class SessionInfo {
}
