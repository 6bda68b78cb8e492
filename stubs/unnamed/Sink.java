// Stand-in for okio (renamed): only the members the fragments call.
package unnamed;

/** Receives bytes (okio.Sink). */
public interface Sink {
    // A default body since SwitchedCallback names this interface too, without writing bytes.
    default void write(Buffer2 source, long byteCount) {
        throw new UnsupportedOperationException();
    }
}
