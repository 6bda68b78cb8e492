// Stand-in for a renamed library class (a ScanViewModel part): only the members the fragments call.
package unnamed;

public class LoginCallback {
}
