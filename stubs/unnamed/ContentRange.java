// Stand-in for a renamed library Content-Range value (start and end byte): only the members the fragments call.
package unnamed;

import java.util.regex.Pattern;

public class ContentRange {
    /** Splits "bytes 0-99/200" into its four parts. */
    public static final ic6 splitPattern = new ic6() {
        private Pattern pattern;

        @Override
        public synchronized Object getValue() {
            if (pattern == null) {
                pattern = Pattern.compile("[ -/]");
            }
            return pattern;
        }
    };

    public final int start;
    public final int end;

    public ContentRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
