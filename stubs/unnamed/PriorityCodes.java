// Stand-in for Firebase datatransport (PriorityMapping, renamed): only the members the fragments call.
package unnamed;

public final class PriorityCodes {
    private PriorityCodes() {
    }

    public static int toCode(TransportPriority priority) {
        return priority.ordinal();
    }
}
