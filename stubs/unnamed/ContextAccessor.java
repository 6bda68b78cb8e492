// Stand-in for expo-modules-core (JSI runtime context, renamed): only the members the fragments call.
package unnamed;

/** Reaches the context through a holder. */
public class ContextAccessor {
    public final ContextHolder holder;
    public final Object extra;

    public ContextAccessor(ContextHolder holder, Object extra) {
        this.holder = holder;
        this.extra = extra;
    }
}
