// Stand-in for Guava (ImmutableList, renamed): only the members the fragments call.
package unnamed;

public final class ImmutableItems {
    private ImmutableItems() {
    }

    public static ItemsBuilder builder() {
        return new ItemsBuilder();
    }
}
