/*
 * Tests a single value and reports whether it is accepted.
 */
package unnamed;

public interface ValuePredicate {
   boolean apply(Object value);
}
