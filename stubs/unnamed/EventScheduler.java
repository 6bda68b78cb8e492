// Stand-in for Firebase datatransport (DefaultScheduler, renamed): only the members the fragments call.
package unnamed;

public class EventScheduler {
    public Object eventStore;
    public WorkScheduler workScheduler;

    /** Schedules the upload work for a transport context. */
    public interface WorkScheduler {
        void schedule(TransportContext context, int attempt, boolean force);
    }
}
