// Stand-in for androidx.media3 (exoplayer source, minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** A media source event listener. */
public interface u24 {
    void P(int windowIndex, p24 mediaPeriodId, eq3 loadEventInfo, yz3 mediaLoadData, int retryCount);
}
