// Stand-in for Guava (CharMatcher.None, renamed): only the members the fragments call.
package unnamed;

public class EmptyMatcher extends CharMatcher {
    public static final EmptyMatcher INSTANCE = new EmptyMatcher();

    @Override
    public boolean matches(char c) {
        return false;
    }
}
