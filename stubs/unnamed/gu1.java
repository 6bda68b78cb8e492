// Stand-in for a minified library interface (a route): only the members the fragments call.
package unnamed;

public interface gu1 {
}
