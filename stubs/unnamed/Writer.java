// Stand-in for protobuf-javalite (CodedOutputStreamWriter, renamed): only the members the fragments call.
package unnamed;

/** Writes message fields to its output stream. */
public final class Writer {
    public final CodedOutputStream output;

    public Writer(CodedOutputStream output) {
        this.output = output;
    }
}
