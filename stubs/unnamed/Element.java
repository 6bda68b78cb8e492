// Stand-in for a renamed library class (an element of an ElementPair): only the members the fragments call.
package unnamed;

public class Element {
}
