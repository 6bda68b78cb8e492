// Stand-in for Glide (DefaultImageHeaderParser.Reader.EndOfFileException, minified): only the members the fragments call.
package unnamed;

import java.io.IOException;

public class ec1 extends IOException {
    public ec1() {
        super("Unexpectedly reached end of a file");
    }
}
