// Stand-in for a renamed library class (a failed result's listener): only the members the fragments call.
package unnamed;

public class Listener {
}
