// Stand-in for a renamed library class (a session part): only the members the fragments call.
package unnamed;

public class SessionInput {
}
