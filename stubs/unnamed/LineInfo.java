// Stand-in for a renamed library class (a flow line's info): only the members the fragments call.
package unnamed;

public class LineInfo {
}
