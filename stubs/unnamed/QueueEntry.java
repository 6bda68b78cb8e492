// Stand-in for a renamed library class (a queued request's entry): only the members the fragments call.
package unnamed;

public class QueueEntry {
    public Object host;
    public Object task;
}
