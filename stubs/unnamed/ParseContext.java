// Stand-in for protobuf-javalite (ArrayDecoders.Registers, renamed): only the members the fragments call.
package unnamed;

/** What the last decoding step read (a number or an object) and the extension registry in use. */
public final class ParseContext {
    public int tag;
    public Object object;
    public ExtensionRegistry registry;
}
