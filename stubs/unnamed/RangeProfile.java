// Stand-in for androidx.camera (camera-core, a renamed DynamicRange): only the members the fragments call.
package unnamed;

/** The dynamic range of the images. */
public enum RangeProfile {
    STANDARD
}
