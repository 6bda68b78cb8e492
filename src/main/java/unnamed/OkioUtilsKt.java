/*
 * Wraps files, streams and sockets in source and sink adapters, or wraps those in buffered
 * versions. Socket variants pair the stream with a SocketTimeout and wrap the raw adapter in a
 * second one that also holds the timeout. File variants open the stream right away.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class OkioUtilsKt {
    public static final BufferedSinkImpl toBufferedSink(DataSink sink) {
        NullChecks.checkParameterNotNull("<this>", sink);
        return new BufferedSinkImpl(sink);
    }

    public static final BufferedSourceImpl toBufferedSource(Source2 source2) {
        NullChecks.checkParameterNotNull("<this>", source2);
        return new BufferedSourceImpl(source2);
    }

    public static final SinkAdapter sinkForSocket(Socket socket) throws IOException {
        // The same SocketTimeout goes to the inner sink over the output stream and to the outer
        // wrapper, so both layers share one timeout.
        SocketTimeout timeout = new SocketTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        NullChecks.checkExpressionNotNull("getOutputStream(...)", outputStream);
        SinkAdapter sink = new SinkAdapter(1, outputStream, timeout);
        return new SinkAdapter(0, timeout, sink);
    }

    public static final SourceAdapter sourceForFile(File file) {
        try {
            NullChecks.checkParameterNotNull("<this>", file);
            // Uses Timeout.NONE, whereas sinkForFile and sourceForStream each get a new Timeout.
            return new SourceAdapter(new FileInputStream(file), Timeout.NONE);
        } catch (Throwable throwable) {
            // A FileNotFoundException from opening the file escapes unchecked through sneakyThrow,
            // although the method declares no exception.
            throw sneakyThrow(throwable);
        }
    }

    public static final SourceAdapter sourceForStream(InputStream inputStream) {
        NullChecks.checkParameterNotNull("<this>", inputStream);
        return new SourceAdapter(inputStream, new Timeout());
    }

    public static final SourceAdapter sourceForSocket(Socket socket) throws IOException {
        SocketTimeout timeout = new SocketTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        NullChecks.checkExpressionNotNull("getInputStream(...)", inputStream);
        SourceAdapter source = new SourceAdapter(inputStream, timeout);
        return new SourceAdapter(timeout, source);
    }

    public static SinkAdapter sinkForFile(File file) {
        try {
            NullChecks.checkParameterNotNull("<this>", file);
            // The false argument opens the file without append, so existing content is replaced.
            return new SinkAdapter(1, new FileOutputStream(file, false), new Timeout());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
