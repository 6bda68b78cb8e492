// Stand-in for a library callback list (renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;

public class CallbackList extends ArrayList<RegisteredCallback> {
}
