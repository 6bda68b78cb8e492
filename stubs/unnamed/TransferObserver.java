// Stand-in for androidx.media3 (datasource, a renamed TransferListener): only the members the fragments call.
package unnamed;

/** Hears about the transfers of a data source. */
public interface TransferObserver {
}
