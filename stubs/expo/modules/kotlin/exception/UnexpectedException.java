// Stand-in for expo-modules-core (expo.modules.kotlin.exception.UnexpectedException): only the members the fragments call.
package expo.modules.kotlin.exception;

/** Wraps an error that is not a CodedException. */
public class UnexpectedException extends CodedException {
    public UnexpectedException(Throwable cause) {
        initCause(cause);
    }
}
