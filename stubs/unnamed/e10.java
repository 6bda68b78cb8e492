// Stand-in for a renamed library class: only the members the fragments call.
package unnamed;

public class e10 {
}
