// Stand-in for a renamed library array slice: only the members the fragments call.
package unnamed;

public class ByteRange {
    public final byte[] array;
    public final int offset;
    public final int limit;

    public ByteRange(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
