// Stand-in for kotlin-reflect (a renamed predicate holder): only the members the fragments call.
package unnamed;

public final class DescriptorPredicates {
    public static final Object MATCHING_OVERRIDE = new Object();

    private DescriptorPredicates() {
    }
}
