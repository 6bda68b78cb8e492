// Stand-in for a renamed library handler type whose library is unknown (TaskRunnable3 kind 0 hands it to StateMachine): no members are called.
package unnamed;

public class ResponseHandler {
}
