// Stand-in for okio (okio.ByteString, renamed): only the members the fragments call.
package unnamed;

public class Segment {
    public final byte[] data;

    public Segment(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public byte byteAt(int index) {
        return data[index];
    }
}
