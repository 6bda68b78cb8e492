// Stand-in for a renamed library interface (a timed source): only the members the fragments call.
package unnamed;

public interface TimedSourceBase {
}
