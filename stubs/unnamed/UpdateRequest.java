// Stand-in for a renamed library update request: only the members the fragments call.
package unnamed;

public class UpdateRequest {
}
