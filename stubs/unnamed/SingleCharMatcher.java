// Stand-in for Guava (CharMatcher.Is, renamed): only the members the fragments call.
package unnamed;

public class SingleCharMatcher extends CharMatcher {
    public final char match;
    public final int kind;

    public SingleCharMatcher(char match, int kind) {
        this.match = match;
        this.kind = kind;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }
}
