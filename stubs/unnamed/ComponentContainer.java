// Stand-in for a renamed library type that DispatchAdapter names (Firebase components); only the members it calls.
package unnamed;

public interface ComponentContainer {
    // For TypedFactory: resolve a component now, or get a provider of it.
    Object get(Class<?> type);

    Object getProvider(Class<?> type);
}
