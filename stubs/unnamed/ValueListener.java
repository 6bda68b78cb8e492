// Stand-in for Firebase datatransport (SQLiteEventStore.Function, renamed): only the members the fragments call.
package unnamed;

public interface ValueListener {
    Object process(Object input);
}
