// Stand-in for a renamed library type that DispatchAdapter names (Firebase components); only the members it calls.
package unnamed;

public interface ComponentContainer {
}
