// Stand-in for androidx.camera core (CameraInternal, minified): only the members the fragments call.
package unnamed;

public interface nd0 {
}
