// Stand-in for okio (renamed): only the members the fragments call.
package unnamed;

/** A sink that passes every write to another (okio.ForwardingSink). */
public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        delegate.write(source, byteCount);
    }
}
