/*
 * Its constructor sets kind to 1, so toString returns the subclass label from getLabel.
 */
package unnamed;

public abstract class Labeled {
   public final int kind;

   public Labeled() {
      this.kind = 1;
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 1:
         return this.getLabel();
      default:
         return super.toString();
      }
   }

   public abstract String getLabel();
}
