// Stand-in for a renamed library type that DispatchAdapter names (Guava ImmutableList); only the members it calls.
package unnamed;

public final class ListFactory {
    private ListFactory() {
    }

    public static java.util.List<Object> copyOf(Iterable<?> items) {
        java.util.List<Object> list = new java.util.ArrayList<>();
        for (Object item : items) list.add(item);
        return java.util.Collections.unmodifiableList(list);
    }
}
