// Stand-in for firebase-encoders / firebase-encoders-proto (AtProtobuf, renamed): only the members the fragments call.
package unnamed;

/** A field property value holding the field's tag number. */
public class IndexValue implements IndexType {
    public final int tag;

    public IndexValue(int tag) {
        this.tag = tag;
    }
}
