// Stand-in for androidx.media3 (session, a renamed IMediaController): only the members the fragments call.
package unnamed;

import android.os.IInterface;

/** A media controller's binder interface. */
public interface EventSource extends IInterface, ControllerHandle {
}
