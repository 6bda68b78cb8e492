// Stand-in for a minified library interface (a source): only the members the fragments call.
package unnamed;

public interface vl5 {
}
