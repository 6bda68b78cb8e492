// Stand-in for Guava (CharMatcher.IsEither, renamed): only the members the fragments call.
package unnamed;

public class CharPairMatcher extends CharMatcher {
    public final char first;
    public final char second;

    public CharPairMatcher(char first, char second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean matches(char c) {
        return c == first || c == second;
    }
}
