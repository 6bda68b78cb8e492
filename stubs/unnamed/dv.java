// Stand-in for Guava (BaseEncoding.DecodingException, renamed): only the members the fragments call.
package unnamed;

import java.io.IOException;

public class dv extends IOException {
    public dv(String message) {
        super(message);
    }
}
