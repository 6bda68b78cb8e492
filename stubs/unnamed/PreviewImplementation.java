// Stand-in for androidx.camera view (PreviewViewImplementation, renamed): only the members the fragments call.
package unnamed;

public class PreviewImplementation {
}
