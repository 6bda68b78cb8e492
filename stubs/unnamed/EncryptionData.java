// Stand-in for androidx.media3 (extractor, a renamed TrackOutput.CryptoData): only the members the fragments call.
package unnamed;

/** How a sample is encrypted. */
public class EncryptionData {
}
