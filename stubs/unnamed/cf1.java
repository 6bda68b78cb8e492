// Stand-in for firebase-components (ComponentContainer, minified): only the members the fragments call.
package unnamed;

public interface cf1 {
    /** get by qualified key. */
    Object h(i25 key);
}
