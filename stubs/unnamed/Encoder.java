// Stand-in for datatransport (TransportImpl, renamed): only the members the fragments call.
package unnamed;

/** A transport for one named data source, one encoding and one payload transformer. */
public final class Encoder {
    public final EncoderSettings settings;
    public final String dataSource;
    public final Encoding encoding;
    public final LifecycleHooks lifecycleHooks;
    public final OutputSink outputSink;

    public Encoder(EncoderSettings settings, String dataSource, Encoding encoding, LifecycleHooks lifecycleHooks,
            OutputSink outputSink) {
        this.settings = settings;
        this.dataSource = dataSource;
        this.encoding = encoding;
        this.lifecycleHooks = lifecycleHooks;
        this.outputSink = outputSink;
    }
}
