/*
 * Writes the bytes held in a ByteArrayOutputStream to a new file in the given directory, using a
 * generated name with the given extension, and returns that file's path.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class ImageFileWriter {
    public static final String writeToFile(File dir, ByteArrayOutputStream output, String extension) throws ImageWriteException {
        try {
            String outputFile = TempFileNames.createPath(dir, extension);
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            // If writing fails, the stream is closed while keeping the original error, which is
            // then rethrown.
            try {
                output.writeTo(fileOutputStream);
            } catch (Throwable th) {
                CloseableUtils.closeFinally(fileOutputStream, th);
                throw th;
            }
            // On success the stream is closed before the path is returned.
            fileOutputStream.close();
            return outputFile;
        } catch (IOException exception) {
            // Any IOException, including failures to open or close the file, is rethrown as
            // ImageWriteException with the message appended to a fixed prefix.
            throw new ImageWriteException(MessageFormatter.join("Writing image has failed: ", exception.getMessage()), null);
        }
    }
}
