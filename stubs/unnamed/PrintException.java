// Stand-in for expo-print (renamed classes of expo.modules.print): only the members the fragments call.
package unnamed;

/** Laying out a document for print failed. */
public class PrintException extends Exception {
}
