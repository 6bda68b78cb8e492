// Stand-in for a renamed library item type: only the members the fragments call.
package unnamed;

public class HandledItem {
}
