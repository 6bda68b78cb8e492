// Stand-in for a merged lambda class of expo-camera (renamed): only the members the fragments call.
package unnamed;

/** A task failure listener, known by its kind. */
public class v50 {
    public final int kind;

    public v50(int kind) {
        this.kind = kind;
    }
}
