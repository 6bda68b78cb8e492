// Stand-in for Google Play services basement (the renamed helper that resolves a connection config to a service Intent): only the members the fragments call.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentFactory {
    private IntentFactory() {}

    /** The key carries no service description in this stand-in, so nothing can be resolved. */
    public static Intent resolveIntent(Context context, ConnectionKey key) throws ServiceLookupException {
        throw new UnsupportedOperationException();
    }
}
