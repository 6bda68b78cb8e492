// Stand-in for a renamed library class (the host that owns a request queue): only the members the fragments call.
package unnamed;

public class QueueHost {
    public QueueOwner owner;
}
