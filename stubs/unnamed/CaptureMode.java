// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.model.CaptureStatus, renamed) and
// androidx.camera (camera-video, a renamed capture mode; the same name serves both roles): only the members the
// fragments call.
package unnamed;

public enum CaptureMode {
    FOR_SUBTYPING,
    DEFAULT
}
