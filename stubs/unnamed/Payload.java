// Stand-in for a renamed library class (a dispatched payload): only the members the fragments call.
package unnamed;

public class Payload {
}
