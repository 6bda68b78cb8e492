// Stand-in for RxJava 2 (Scheduler, renamed): only the members the fragments call.
package unnamed;

public interface ActionScheduler {
    Disposable scheduleDirect(Runnable action);
}
