// Stand-in for expo-print (renamed classes of expo.modules.print): only the members the fragments call.
package unnamed;

import android.print.PrintDocumentAdapter;

import java.io.File;

/** Receives what a print document adapter reports; each callback does nothing unless overridden. */
public abstract class PrintCallbackBase {
    public void onLayoutFailed(PrintException error) {
    }

    public void onWriteFinished(PrintDocumentAdapter document, File file, int pages) {
    }

    public void onPrintDocument(PrintDocumentAdapter document, File file, int pages) {
    }

    public void onFailure(Failure failure) {
    }

    public void writeDocument(PrintDocumentAdapter document, File file, int pages) {
    }
}
