// Stand-in for androidx.media3 (ParserException.checkContainerInput, renamed): only the members the fragments call.
package unnamed;

public final class ParseChecks {
    private ParseChecks() {
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
