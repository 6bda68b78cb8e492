// Stand-in for a renamed library class (a mapped item): only the members the fragments call.
package unnamed;

public class MappedItem {
}
