// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.model.CaptureStatus, renamed): only the members the fragments call.
package unnamed;

public enum CaptureMode {
    FOR_SUBTYPING
}
