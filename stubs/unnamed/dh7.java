// Stand-in for React Native (a minified Assertions helper): only the members the fragments call.
package unnamed;

/** c gives its argument back and throws NullPointerException when it is null. */
public abstract class dh7 {
    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
