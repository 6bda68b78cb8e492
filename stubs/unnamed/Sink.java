// Stand-in for okio (renamed): only the members the fragments call.
package unnamed;

/** Receives bytes (okio.Sink). */
public interface Sink {
    void write(Buffer2 source, long byteCount);
}
