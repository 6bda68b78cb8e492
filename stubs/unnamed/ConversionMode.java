// Stand-in for expo-modules-core (a conversion mode, renamed): only the members the fragments call.
package unnamed;

public enum ConversionMode {
    DEFAULT
}
