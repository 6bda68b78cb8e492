// Stand-in for Play services base (GoogleApiManager, renamed): only the members the fragments call.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map clients = new ConcurrentHashMap();
}
