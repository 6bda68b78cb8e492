// Stand-in for a renamed library component built from a Context: only the members the fragments call.
package unnamed;

import android.content.Context;

public class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
