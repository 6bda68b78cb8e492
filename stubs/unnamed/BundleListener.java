// Stand-in for a renamed library class (a ConfigBundle part): only the members the fragments call.
package unnamed;

public class BundleListener {
}
