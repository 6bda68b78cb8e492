// Stand-in for androidx.fragment (FragmentManager.LaunchedFragmentInfo, minified): only the members the fragments call.
package unnamed;

public class wf2 {
    public String x;
    public int y;
}
