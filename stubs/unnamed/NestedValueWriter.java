// Stand-in for firebase-encoders / firebase-encoders-proto (ProtobufValueEncoderContext, renamed): only the members the fragments call.
package unnamed;

/** Value context that writes one field of its owner; the owner sets the field before each use. */
public final class NestedValueWriter {
    public final ProtoWriter owner;
    public final int kind;
    public boolean encoded;
    public ProtoField field;
    public boolean skipDefault;

    public NestedValueWriter(ProtoWriter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
