// Stand-in for Glide (BytesResource, renamed): only the members the fragments call.
package unnamed;

public class BytesResource implements Resource {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
