// Stand-in for a renamed library source: only the members the fragments call.
package unnamed;

public class i69 {
}
