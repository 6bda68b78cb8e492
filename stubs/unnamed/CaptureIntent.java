// Stand-in for androidx.camera (camera-core, a renamed UseCaseConfigFactory.CaptureType): only the members the fragments call.
package unnamed;

/** What a use case captures for. */
public enum CaptureIntent {
    VIDEO_RECORD
}
