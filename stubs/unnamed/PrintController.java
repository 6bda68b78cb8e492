// Stand-in for expo-print (renamed classes of expo.modules.print): only the members the fragments call.
package unnamed;

import android.print.PrintDocumentAdapter;

import expo.modules.print.PrintOptions;

/** The print module: it hands documents to the system print service. */
public class PrintController {
    public static void printDocument(PrintController controller, PrintDocumentAdapter document, PrintOptions options) {
        throw new UnsupportedOperationException();
    }
}
