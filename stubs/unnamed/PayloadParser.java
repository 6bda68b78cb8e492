// Stand-in for androidx.media3 (extractor, a renamed TagPayloadReader): only the members the fragments call.
package unnamed;

/** Reads tag payloads into the output it is given. */
public abstract class PayloadParser {
    public final Object output;

    public PayloadParser(Object output) {
        this.output = output;
    }
}
