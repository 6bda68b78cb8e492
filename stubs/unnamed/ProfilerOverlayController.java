// Stand-in for React Native (a renamed profiling overlay controller): only the members the fragments call.
package unnamed;

public class ProfilerOverlayController {
    public ProfilerOverlay overlay;
    public Object handler;
}
