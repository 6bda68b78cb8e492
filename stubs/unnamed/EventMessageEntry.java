// Stand-in for androidx.media3 (extractor, a renamed EventMessage): only the members the fragments call.
package unnamed;

/** A DASH event message. */
public class EventMessageEntry {
    public String schemeIdUri;
    public String value;
    public byte[] data;
}
