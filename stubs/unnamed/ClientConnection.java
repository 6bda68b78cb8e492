// Stand-in for Play services base (GoogleApiManager.zabq, renamed): only the members the fragments call.
package unnamed;

public interface ClientConnection {
    void onConnectionFailed(ConnectionStatus status, Exception exception);
}
