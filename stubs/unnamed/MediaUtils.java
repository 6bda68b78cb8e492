// Stand-in for androidx.media3 (common, a renamed Util): only the members the fragments call.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

public final class MediaUtils {
    private MediaUtils() {
    }

    public static String decodeText(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Parses an xs:dateTime with an offset, such as 2024-01-02T03:04:05Z, to ms since the epoch. */
    public static long parseTimestamp(String value) throws BaseException {
        try {
            return OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new BaseException("Invalid date/time format: " + value, e, true, 1);
        }
    }
}
