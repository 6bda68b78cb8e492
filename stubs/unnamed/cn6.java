// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

/** A type: its kind a, and where it came from. */
public class cn6 {
    public final y55 a;
    public final jl source;

    public cn6(y55 kind, jl source) {
        this.a = kind;
        this.source = source;
    }
}
