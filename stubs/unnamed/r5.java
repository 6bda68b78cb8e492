// Stand-in for androidx.activity (ActivityResult, minified): only the members the fragments call.
package unnamed;

import android.content.Intent;

public class r5 {
    public int x;
    public Intent y;
}
