// Stand-in for expo-print (renamed classes of expo.modules.print): only the members the fragments call.
package unnamed;

import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

/** One page being turned into a print document: its attributes, scale, output and callbacks. */
public class PrintSession {
    public PrintAttributes attributes;
    public double scale = 1.0;
    public PrintDocumentAdapter document;
    public int pageCount;
    public ParcelFileDescriptor descriptor;
    /** Told when the document has been written (the field keeps the name its callers use). */
    public PrintDocumentAdapter.WriteResultCallback cancellationSignal;
    public PrintCallbackBase callbacks;

    public static PrintAttributes attributesOf(PrintSession session) {
        return session.attributes;
    }
}
