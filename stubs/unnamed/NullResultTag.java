// Stand-in for a renamed library marker type: only the members the fragments call.
package unnamed;

public class NullResultTag {
}
