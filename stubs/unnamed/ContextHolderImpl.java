// Stand-in for expo-modules-core (JSI runtime context, renamed): only the members the fragments call.
package unnamed;

public class ContextHolderImpl extends ContextHolder {
    public final int kind;

    public ContextHolderImpl(int kind) {
        this.kind = kind;
    }
}
