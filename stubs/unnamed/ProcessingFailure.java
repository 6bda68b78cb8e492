// Stand-in for androidx.camera (camera-core ImageCaptureException, renamed): only the members the fragments call.
package unnamed;

public class ProcessingFailure extends Exception {
}
