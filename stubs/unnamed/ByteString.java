// Stand-in for protobuf-javalite (ByteString): only the members the fragments call.
package unnamed;

/** An immutable sequence of bytes. */
public abstract class ByteString {
    public abstract int size();
}
