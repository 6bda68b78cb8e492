// Stand-in for androidx.media3 (WebvttCueParser, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

public final class CueTextParser {
    private CueTextParser() {
    }

    public static void parseSettings(String settings, CueSettingsBuilder builder) {
        throw new UnsupportedOperationException();
    }

    public static CharSequence parseText(String id, String markup, List styles) {
        throw new UnsupportedOperationException();
    }
}
