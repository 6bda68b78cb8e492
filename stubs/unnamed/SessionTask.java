// Stand-in for a renamed library type that DispatchAdapter names (media3 session); only the members it calls.
package unnamed;

public interface SessionTask {
    void runWithCallback(SomeLong callback, int seq) throws android.os.RemoteException;
}
