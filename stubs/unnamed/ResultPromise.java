// Stand-in for expo-modules-core (expo.modules.kotlin.Promise, renamed): only the members the fragments call.
package unnamed;

/** The promise a JavaScript call waits on. */
public interface ResultPromise {
}
