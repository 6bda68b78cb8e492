// Stand-in for a renamed library wrapper of an executor: only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public class ty1 {
    public final Executor executor;

    public ty1(Executor executor) {
        this.executor = executor;
    }
}
