// Stand-in for androidx.camera view (PreviewView's stream listener, minified): only the members the fragments call.
package unnamed;

public interface cv4 {
}
