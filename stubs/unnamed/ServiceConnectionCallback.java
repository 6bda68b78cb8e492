// Stand-in for Play services base (GoogleApiManager's connection callback, renamed): only the members the fragments call.
package unnamed;

public class ServiceConnectionCallback {
    public Object client;
    public Object manager;
    public Object apiKey;
    public boolean connected;
    public Object accountAccessor;
    public Object scopes;
}
