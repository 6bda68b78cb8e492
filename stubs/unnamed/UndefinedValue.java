// Stand-in for expo-modules-core (expo.modules.kotlin.types.ValueOrUndefined.Undefined, renamed): only the members the fragments call.
package unnamed;

/** The JavaScript undefined value. */
public final class UndefinedValue {
    public static final UndefinedValue INSTANCE = new UndefinedValue();
}
