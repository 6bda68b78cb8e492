// Stand-in for expo-modules-core (Queues, renamed): only the members the fragments call.
package unnamed;

public enum DispatchQueue {
    DEFAULT,
    MAIN
}
