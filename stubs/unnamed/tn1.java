// Stand-in for a renamed library scan input: only the members the fragments call.
package unnamed;

public class tn1 {
}
