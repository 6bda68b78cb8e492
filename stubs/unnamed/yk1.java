// Stand-in for androidx.camera core (the direct executor, minified): runs each task at once.
package unnamed;

import java.util.concurrent.Executor;

public class yk1 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
