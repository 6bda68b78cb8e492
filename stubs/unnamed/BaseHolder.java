// Stand-in for a renamed library class (a holder base): only the members the fragments call.
package unnamed;

public class BaseHolder {
}
