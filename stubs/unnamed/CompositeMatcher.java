// Stand-in for Guava (CharMatcher.AnyOf / a wrapping matcher, renamed): only the members the fragments call.
package unnamed;

public class CompositeMatcher extends CharMatcher {
    public final CharMatcher inner;
    public final String chars;

    public CompositeMatcher(CharMatcher inner) {
        this.inner = inner;
        this.chars = null;
    }

    public CompositeMatcher(String chars) {
        this.inner = null;
        this.chars = chars;
    }

    @Override
    public boolean matches(char c) {
        return inner != null ? inner.matches(c) : chars.indexOf(c) >= 0;
    }
}
