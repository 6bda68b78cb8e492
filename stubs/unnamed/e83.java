// Stand-in for Play services tasks (an executor, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public interface e83 extends Executor {
}
