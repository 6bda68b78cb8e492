// Stand-in for Firebase datatransport (ClientMetrics.Builder, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;

public class StoreState {
    public Object sourceMetrics = new ArrayList<Object>();
    public Object timeWindow;
    public Object globalMetrics;
    public Object appNamespace;
}
