// Stand-in for Guava (AsyncFunction, minified): only the members the fragments call.
package unnamed;

public interface fc1 {
    hp3 apply(Object input);
}
