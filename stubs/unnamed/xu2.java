// Stand-in for a minified library class (owner of a delayed show/hide action): only the members the fragments call.
package unnamed;

import android.view.View;

public class xu2 {
    public boolean e;
    public boolean f;
    public View n;

    public void a() {
    }

    public void d(boolean immediate) {
    }
}
