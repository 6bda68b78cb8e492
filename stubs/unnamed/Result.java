// Stand-in for a renamed library type that DispatchAdapter names (Play services Task); only the members it calls.
package unnamed;

public interface Result {
}
