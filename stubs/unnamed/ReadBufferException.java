// Stand-in for androidx.media3 (a read failure that an extractor declares): only the members the fragments call.
package unnamed;

import java.io.IOException;

public class ReadBufferException extends IOException {
}
