// Stand-in for a renamed library class (a list request): only the members the fragments call.
package unnamed;

public class ListSpec {
}
