// Stand-in for okio (okio.Buffer, renamed): only the members the fragments call.
package unnamed;

public class SinkBuffer {
}
