// Stand-in for RxJava 2 (ComputationScheduler's shared pool constants, renamed): only the members the fragments call.
package unnamed;

public class WorkerPools {
    public static final ScheduledExecutor SHUTDOWN_WORKER = new ScheduledExecutor(new NamedThreadFactory("RxComputationShutdown", true));

    static {
        SHUTDOWN_WORKER.dispose();
    }
}
