// Stand-in for expo-modules-core (expo.modules.kotlin): only the members the fragments call.
package expo.modules.kotlin.exception;

/** An error with a code that is passed on to JavaScript. */
public class CodedException extends Exception {
}
