// Stand-in for androidx.camera (camera-core, a renamed UseCaseConfig option holder): only the members the fragments call.
package unnamed;

/** The keys of use case options. */
public final class UseCaseOptions {
    public static final String PRIORITY_OPTION = "useCase.priority";
    public static final String CAPTURE_TYPE_OPTION = "useCase.captureType";

    private UseCaseOptions() {
    }
}
