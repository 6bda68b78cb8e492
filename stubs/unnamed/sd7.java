// Stand-in for ML Kit common (a message type of its logging protos, minified): only the members the fragments call.
package unnamed;

public class sd7 {
}
