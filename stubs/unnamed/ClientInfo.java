// Stand-in for androidx.media (MediaSessionManager.RemoteUserInfo, renamed): only the members the fragments call.
package unnamed;

public class ClientInfo {
}
