// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

/** Gives the parameter at an index of a type; kind picks the lambda. */
public class jl {
    public final cn6 type;
    public final int index;
    public final int kind;

    public jl(cn6 type, int index, int kind) {
        this.type = type;
        this.index = index;
        this.kind = kind;
    }
}
