// Stand-in for AndroidX core (TextDirectionHeuristicCompat, renamed; RxAndroidBle's scan filter holder shares the name): only the members the fragments call.
package unnamed;

public class DirectionalityHelper {
    public final boolean defaultIsRtl;
    public final ScanFilterSpec[] filters;

    public DirectionalityHelper(boolean defaultIsRtl) {
        this.defaultIsRtl = defaultIsRtl;
        this.filters = null;
    }

    public DirectionalityHelper(ScanFilterSpec[] filters) {
        this.defaultIsRtl = false;
        this.filters = filters;
    }

    public boolean isRtl(int length, CharSequence text) {
        return defaultIsRtl;
    }
}
