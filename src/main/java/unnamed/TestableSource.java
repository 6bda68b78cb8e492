/*
 * Tests a candidate value, and supplies a value through get.
 */
package unnamed;

public interface TestableSource {
   boolean test(Object value);

   Object get();
}
