// Stand-in for a renamed library message type whose library is unknown (TaskRunnable3 kind 0 hands it to StateMachine): no members are called.
package unnamed;

public class MessageEnvelope {

    // For SwitchedCallback (as androidx.camera's CameraInternal): the camera's info and state.
    public CameraInfoView cameraInfo() {
        throw new UnsupportedOperationException();
    }

    public StateView cameraState() {
        throw new UnsupportedOperationException();
    }

    /** The camera's fixed info. */
    public interface CameraInfoView {
        int lensFacing();
    }

    /** The observable camera state. */
    public interface StateView {
        void removeObserver(Object observer);
    }
}
