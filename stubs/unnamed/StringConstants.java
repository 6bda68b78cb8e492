// Stand-in for kotlin-stdlib (kotlin.text.Charsets, renamed): only the members the fragments call.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringConstants {
    public static final Charset ASCII = StandardCharsets.US_ASCII;
}
