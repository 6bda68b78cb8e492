/*
 * Wraps a sink and, after each successful write, reports the running total of bytes written
 * together with the expected total to a two-argument listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ProgressSink extends ForwardingSink {
    public long bytesWritten;
    public final Function2 listener;
    public final long totalBytes;

    public ProgressSink(Sink sink, long j, Function2 function2) {
        super(sink);
        this.totalBytes = j;
        this.listener = function2;
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        Intrinsics.checkNotNullParameter(buffer2, "source");
        super.write(buffer2, j);
        // The count grows only after the delegate write returns, so a write that throws is never
        // counted and the listener is not called for it.
        this.bytesWritten += j;
        this.listener.invoke(Long.valueOf(this.bytesWritten), Long.valueOf(this.totalBytes));
    }
}
