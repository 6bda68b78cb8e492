// Stand-in for androidx.media3 (common, a renamed ParserException): only the members the fragments call.
package unnamed;

import java.io.IOException;

/** A failure to parse media data. */
public class BaseException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public BaseException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
