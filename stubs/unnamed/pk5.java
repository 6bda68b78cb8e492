// Stand-in for a renamed library key: only the members the fragments call.
package unnamed;

public class pk5 {
}
