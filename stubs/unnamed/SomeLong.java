// Stand-in for a renamed library type that DispatchAdapter names (media3 session IMediaController callback); only the members it calls.
package unnamed;

public interface SomeLong {
    void onResult(int seq, SeekPoints points) throws android.os.RemoteException;
}
