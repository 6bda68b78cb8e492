// Stand-in for a renamed library class (an options value for observers and the scan view model): only the members the fragments call.
package unnamed;

public class BundleAssets {
}
