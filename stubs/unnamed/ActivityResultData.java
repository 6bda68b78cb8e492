// Stand-in for androidx.activity (ActivityResult, renamed): only the members the fragments call.
package unnamed;

import android.content.Intent;

public class ActivityResultData {
    public int resultCode;
    public Intent data;
}
