// Stand-in for a renamed library type that DispatchAdapter names (Guava); only the members it calls.
package unnamed;

public class ValueMatcher {
}
