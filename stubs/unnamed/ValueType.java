// Stand-in for expo-modules-core (module definition DSL, renamed): only the members the fragments call.
package unnamed;

public enum ValueType {
    BOOLEAN
}
