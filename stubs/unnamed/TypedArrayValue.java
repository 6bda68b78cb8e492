// Stand-in for expo-modules-core (typed array arguments, renamed): only the members the fragments call.
package unnamed;

/** A Kotlin view of a JavaScript typed array. */
public interface TypedArrayValue {
}
