// Stand-in for a minified library class (a ResultHolder value): only the members the fragments call.
package unnamed;

public class cm2 {
}
