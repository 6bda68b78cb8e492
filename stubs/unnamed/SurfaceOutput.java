// Stand-in for androidx.camera (camera-core, a renamed SurfaceOutput): only the members the fragments call.
package unnamed;

/** A surface that a processor draws to. */
public interface SurfaceOutput {
}
