// Stand-in for androidx.media (MediaSessionCompat, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

public class SessionCompat {
    public Object impl;
    public List queue;
}
