// Stand-in for a renamed library request: only the members the fragments call.
package unnamed;

public class y31 {
    public int y;
}
