// Stand-in for a minified library class (a ValueHolder type): only the members the fragments call.
package unnamed;

public class az6 {
}
