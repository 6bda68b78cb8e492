// Stand-in for protobuf-javalite (GeneratedMessageLite): only the members the fragments call.
package unnamed;

/** A generated message: its unknown fields, its size and writing, and its numbered requests. */
public abstract class GeneratedMessageLite implements MessageLite {
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT_INSTANCE;

    public abstract Object dynamicMethod(int method, Object argument);

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStream output);
}
