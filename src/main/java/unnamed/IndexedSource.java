/*
 * Extends vl5 with positional access that returns the element at an index.
 */
package unnamed;

public interface IndexedSource extends vl5 {
   Object get(int index);
}
