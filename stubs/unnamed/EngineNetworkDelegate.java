// Stand-in for Apache Cordova (SystemWebViewEngine's online-events delegate, renamed): only the members the fragments call.
package unnamed;

public class EngineNetworkDelegate {
    public Object engine;
}
