// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

/** An extra entry of a record descriptor, known only by its kind. */
public class DescriptorEntry {
    public final int kind;

    public DescriptorEntry(int kind) {
        this.kind = kind;
    }
}
