// Stand-in for expo-print (renamed classes of expo.modules.print): only the members the fragments call.
package unnamed;

/** A print step failed. */
public class Failure extends Exception {
}
