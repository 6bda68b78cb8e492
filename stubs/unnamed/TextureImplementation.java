// Stand-in for androidx.camera view (TextureViewImplementation, renamed): only the members the fragments call.
package unnamed;

public class TextureImplementation extends PreviewImplementation {
}
