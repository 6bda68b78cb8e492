// Stand-in for a renamed library class (a failed result's request): only the members the fragments call.
package unnamed;

public class Request {

    // For SwitchTask opcode 6: runs the request and gives its response.
    public Object execute() {
        throw new UnsupportedOperationException();
    }
}
