// Stand-in for androidx.media3 session (IMediaController, renamed): only the members the fragments call.
package unnamed;

import android.os.IInterface;

public interface ControllerHandle extends IInterface {
}
