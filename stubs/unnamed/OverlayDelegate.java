// Stand-in for React Native (a dev overlay delegate, renamed): only the members the fragments call.
package unnamed;

public class OverlayDelegate {
}
