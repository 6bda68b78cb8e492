/*
 * Mutable holder whose only field, a cm2, stays null until assigned.
 */
package unnamed;

public final class ResultHolder {
   public cm2 value;
   public ResultHolder(int kind) { }
}
