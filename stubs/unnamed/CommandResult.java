// Stand-in for androidx.media3 session (SessionResult of a custom command, renamed): only the members the fragments call.
package unnamed;

import android.os.Bundle;

public class CommandResult {
    public final int resultCode;
    public final Bundle extras;

    public CommandResult(int resultCode) {
        this.resultCode = resultCode;
        this.extras = Bundle.EMPTY;
    }
}
