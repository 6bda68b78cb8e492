/*
 * Output stream wrapper that counts the bytes written and reports progress to the host's callback
 * after every write, along with the total length and a done flag.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ProgressOutputStream extends FilterOutputStream {
    public long bytesWritten;
    public final ProgressSource progressHost;

    public ProgressOutputStream(ProgressSource progressHost, OutputStream delegate) {
        super(delegate);
        this.progressHost = progressHost;
    }

    @Override
    public final void write(byte[] buffer, int offset, int end) throws IOException {
        // Written straight to the wrapped stream so the bytes are not counted again by write(int).
        this.out.write(buffer, offset, end);
        // The third argument is the byte count, so it is added as is.
        this.bytesWritten += end;
        final ProgressSource host = this.progressHost;
        final long totalLength = host.contentLength();
        // contentLength is read on every write. Done is true only when the count equals it
        // exactly; for example, a 100-byte body written as 60 then 40 bytes reports (60, 100,
        // false) then (100, 100, true).
        host.callback.onProgress(this.bytesWritten, totalLength, this.bytesWritten == totalLength);
    }

    @Override
    public final void write(int value) throws IOException {
        this.out.write(value);
        // Single-byte writes add one each, so each byte gives its own progress call.
        this.bytesWritten++;
        final ProgressSource host = this.progressHost;
        final long totalLength = host.contentLength();
        host.callback.onProgress(this.bytesWritten, totalLength, this.bytesWritten == totalLength);
    }
}
