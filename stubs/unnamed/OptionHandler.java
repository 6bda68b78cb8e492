// Stand-in for React Native (DevOptionHandler, renamed): only the members the fragments call.
package unnamed;

public interface OptionHandler {
}
