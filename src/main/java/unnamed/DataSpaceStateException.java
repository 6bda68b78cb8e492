/*
 * IllegalStateException subtype for data-space errors, offering the three standard constructors
 * (none, message, message with cause) plus a constant CODE of 0.
 */
package unnamed;

public final class DataSpaceStateException extends IllegalStateException {
   public static final int CODE = 0;

   public DataSpaceStateException() {
   }

   public DataSpaceStateException(String message) {
      super(message);
   }

   public DataSpaceStateException(String message, Throwable cause) {
      super(message, cause);
   }
}
