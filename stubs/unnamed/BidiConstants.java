// Stand-in for AndroidX core (TextDirectionHeuristicsCompat, renamed): only the members the fragments call.
package unnamed;

public class BidiConstants {
    public static final DirectionalityHelper LTR_HEURISTIC = new DirectionalityHelper(false);
    public static final DirectionalityHelper RTL_HEURISTIC = new DirectionalityHelper(true);
    public static final DirectionalityHelper DEFAULT_HEURISTIC = new DirectionalityHelper(false);
}
