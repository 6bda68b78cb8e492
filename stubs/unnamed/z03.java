// Stand-in for a renamed library result: only the members the fragments call.
package unnamed;

public class z03 {
}
