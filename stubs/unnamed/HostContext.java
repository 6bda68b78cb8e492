// Stand-in for a renamed library type that DispatchAdapter names (Expo modules-core); only the members it calls.
package unnamed;

public class HostContext {
}
