/*
 * Mutable pair of a value and its az6 type, with no checks.
 */
package unnamed;

public final class ValueHolder {
   public Object value;
   public az6 type;
}
