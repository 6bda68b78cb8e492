// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class jl7 {
    public static final jl7 INSTANCE = new jl7();
}
