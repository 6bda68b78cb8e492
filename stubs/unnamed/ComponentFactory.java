// Stand-in for a renamed library type that DispatchAdapter names (Firebase components ComponentFactory); only the members it calls.
package unnamed;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
