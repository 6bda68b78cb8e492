/*
 * Bridges a print adapter's callbacks to a suspended caller by resuming its
 * CancellableContinuation once per callback. A layout failure resumes with that error. A finished
 * write resumes with a FilePrintResult holding the file's URI string, the page count and, when the
 * options ask for it, the whole file as Base64. A read error while encoding resumes with a wrapped
 * failure and returns, so no second result is sent.
 */
package unnamed;

import android.net.Uri;
import android.print.PrintDocumentAdapter;
import android.util.Base64;

import expo.modules.print.FilePrintResult;
import expo.modules.print.PrintOptions;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class PdfPrintCallback extends PrintCallbackBase {

   public final PrintOptions printOptions;
   public final CancellableContinuation continuation;

   public PdfPrintCallback(PrintOptions printOptions, CancellableContinuation continuation) {
      this.printOptions = printOptions;
      this.continuation = continuation;
   }

   @Override
   public final void onLayoutFailed(PrintException printError) {
      this.continuation.resumeWith(FailureResults.failure(printError));
   }

   @Override
   public final void onWriteFinished(PrintDocumentAdapter document, File file, int pages) {
      NullChecks.checkNotNullParameter("document", document);
      Uri fileUri = Uri.fromFile(file);
      NullChecks.checkNotNullExpressionValue("fromFile(...)", fileUri);
      String uriString = fileUri.toString();
      NullChecks.checkNotNullExpressionValue("toString(...)", uriString);
      String base64Content;
      if (this.printOptions.getBase64()) {
         // A null file leaves base64Content null even when Base64 output was requested.
         if (file != null) {
            try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
               // The file's length sets the array size, and readFully either fills it completely
               // or throws. try-with-resources closes the file on both paths.
               int length = (int)raf.length();
               byte[] fileBytes = new byte[length];
               raf.readFully(fileBytes);
               // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
               base64Content = Base64.encodeToString(fileBytes, 2);
               NullChecks.checkNotNullExpressionValue("encodeToString(...)", base64Content);
            } catch (IOException e) {
               this.continuation.resumeWith(FailureResults.failure(new WrappedException("An error occurred while encoding PDF file to base64 string: ", e)));
               return;
            }
         } else {
            base64Content = null;
         }
      } else {
         base64Content = null;
      }

      this.continuation.resumeWith(new FilePrintResult(uriString, pages, base64Content));
   }
}
