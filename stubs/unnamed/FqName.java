// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.name.FqName, renamed): only the members the fragments call.
package unnamed;

/** A fully qualified package name; the fragments only pass it along. */
public class FqName {

    // For SwitchFunction1.
    public FqName parent;

    /** The first segment of the name. */
    public bc4 root() {
        throw new UnsupportedOperationException();
    }
}
