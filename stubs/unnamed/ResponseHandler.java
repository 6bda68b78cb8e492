// Stand-in for a renamed library handler type whose library is unknown (TaskRunnable3 kind 0 hands it to StateMachine): no members are called.
package unnamed;

public class ResponseHandler {
    // For MultiplexedDelegate: the response and failure of an HTTP call.
    public void handleResponse(HttpResponse response) {
        throw new UnsupportedOperationException();
    }

    public void handleFailure(java.io.IOException e) {
        throw new UnsupportedOperationException();
    }
}
