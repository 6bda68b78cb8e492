/*
 * Interface for objects that expose one clear operation.
 */
package unnamed;

public interface Clearable {
  void clear();
}
