// Stand-in for a renamed library type that DispatchAdapter names (androidx); only the members it calls.
package unnamed;

public interface Resettable {
}
