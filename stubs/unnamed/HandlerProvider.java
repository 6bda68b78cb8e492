// Stand-in for a renamed library type that DispatchAdapter names (Firebase components ComponentRegistrar); only the members it calls.
package unnamed;

public interface HandlerProvider {
    Component[] components();
}
