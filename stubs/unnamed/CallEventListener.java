// Stand-in for okhttp (internal RealConnection, renamed): only the members the fragments call.
package unnamed;

public class CallEventListener {
    public boolean noNewExchanges;

    public void stopNewExchanges() {
        noNewExchanges = true;
    }
}
