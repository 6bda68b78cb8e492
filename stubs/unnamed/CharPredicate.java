// Stand-in for Guava (com.google.common.base.Predicate, renamed): only the members the fragments call.
package unnamed;

public interface CharPredicate {
}
