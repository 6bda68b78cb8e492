// Stand-in for a renamed library executor: only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public enum j18 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
