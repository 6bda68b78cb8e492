// Stand-in for Glide (DefaultImageHeaderParser.Reader, minified): only the members the fragments call.
package unnamed;

import java.io.IOException;

public interface rg6 {
    /** getUInt16. */
    int i() throws IOException;

    /** read: fills up to count bytes. */
    int w(byte[] buffer, int count) throws IOException;

    /** getUInt8. */
    short x() throws IOException;

    long skip(long count) throws IOException;
}
