// Stand-in for a merged lambda class of expo-camera (renamed): only the members the fragments call.
package unnamed;

/** A task listener; kind picks what it does with the captured object. */
public class jn {
    public final int kind;
    public final Object target;

    public jn(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
