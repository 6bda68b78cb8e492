// Stand-in for expo-modules-core (module definition DSL, renamed): only the members the fragments call.
package unnamed;

public final class ArgConstants {
    public static final ArgumentSpec DEFAULT = new ArgumentSpec();
    public static final ArgumentSpec RESULT = new ArgumentSpec();
    public static final ArgumentSpec EXTRA = new ArgumentSpec();
    public static final ArgumentSpec ARG_A = new ArgumentSpec();
    public static final ArgumentSpec ARG_B = new ArgumentSpec();
    public static final ArgumentSpec ARG_C = new ArgumentSpec();
}
