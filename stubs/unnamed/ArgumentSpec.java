// Stand-in for expo-modules-core (module definition DSL, renamed): only the members the fragments call.
package unnamed;

/** How one argument or return value is declared. */
public class ArgumentSpec {
}
