// Stand-in for androidx.media3 (datasource, a renamed DataSource): only the members the fragments call.
package unnamed;

/** A source of data that transfer observers can watch. */
public interface StreamSource {
    void addTransferObserver(TransferObserver observer);
}
