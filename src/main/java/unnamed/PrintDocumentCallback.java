/*
 * Connects a print callback to a suspended caller. When the document is ready, the adapter and the
 * stored options are handed to PrintController.printDocument, and then the continuation resumes
 * with Unit. On failure, the continuation resumes with a failure result that wraps the reported
 * Failure. Both paths resume the continuation, so the caller does not stay suspended.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.print.PrintDocumentAdapter;

import expo.modules.print.PrintOptions;

import java.io.File;

import kotlin.Unit;

public final class PrintDocumentCallback extends PrintCallbackBase {
    public final PrintController manager;
    public final PrintOptions options;
    public final ContinuationHandle continuation;

    public PrintDocumentCallback(PrintController manager, PrintOptions options, ContinuationHandle continuation) {
        this.manager = manager;
        this.options = options;
        this.continuation = continuation;
    }

    @Override
    public final void onPrintDocument(PrintDocumentAdapter printDocumentAdapter, File file, int i) {
        Intrinsics.checkNotNullParameter(printDocumentAdapter, "document");
        PrintController.printDocument(this.manager, printDocumentAdapter, this.options);
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final void onFailure(Failure failure) {
        this.continuation.resumeWith(ResultUtils.createFailure(failure));
    }
}
