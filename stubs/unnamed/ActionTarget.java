// Stand-in for expo-modules-core (a function's callback, renamed): only the members the fragments call.
package unnamed;

public class ActionTarget {
}
