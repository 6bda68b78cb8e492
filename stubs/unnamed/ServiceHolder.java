// Stand-in for a renamed library class (holds the context a receiver was registered on): only the members the fragments call.
package unnamed;

import android.content.Context;

public class ServiceHolder {
    public Context context;
}
