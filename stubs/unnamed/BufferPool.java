// Stand-in for Media3 ExoPlayer (a progressive extractor factory, renamed): only the members the fragments call.
package unnamed;

public class BufferPool {
    public final int kind;
    public final PoolSource source;

    public BufferPool(int kind, PoolSource source) {
        this.kind = kind;
        this.source = source;
    }
}
