// Stand-in for Firebase datatransport (EncodedPayload, renamed): only the members the fragments call.
package unnamed;

public class PayloadHolder {
    public final EncodingHolder encoding;
    public final byte[] bytes;

    public PayloadHolder(EncodingHolder encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
