// Stand-in for a renamed library type that DispatchAdapter names (Guava AsyncFunction); only the members it calls.
package unnamed;

public interface FutureResolver {
    FutureResult apply(Object input);
}
