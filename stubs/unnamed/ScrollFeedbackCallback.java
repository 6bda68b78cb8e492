// Stand-in for AndroidX core (ScrollFeedbackProviderCompat's implementation interface, renamed): only the members the fragments call.
package unnamed;

public interface ScrollFeedbackCallback {
    void onScrollLimit(int axis, int direction, int offset, boolean negative);

    void onScrollProgress(int axis, int direction, int offset, int delta);
}
