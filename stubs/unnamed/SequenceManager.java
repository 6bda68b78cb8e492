// Stand-in for androidx.media3 session (SequencedFutureManager, renamed): only the members the fragments call.
package unnamed;

public class SequenceManager {
    private int nextSequenceNumber;

    public synchronized int obtainNextSequenceNumber() {
        return nextSequenceNumber++;
    }
}
