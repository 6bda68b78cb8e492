// Stand-in for ML Kit common (a holder of defaults, renamed): only the members the fragments call.
package unnamed;

public class DefaultsHolder {
}
