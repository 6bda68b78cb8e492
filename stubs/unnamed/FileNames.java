// Stand-in for a renamed library type that DispatchAdapter names (kotlinx.coroutines flow); only the members it calls.
package unnamed;

public final class FileNames {
    private FileNames() {
    }

    public static Object transform(java.util.List<?> list, ListTransform transform) {
        return list;
    }
}
