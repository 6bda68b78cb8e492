// Stand-in for androidx.media3 (decoder, a renamed CryptoConfig): only the members the fragments call.
package unnamed;

/** A DRM session's crypto configuration. */
public class MediaCryptoHolder {
}
