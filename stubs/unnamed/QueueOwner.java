// Stand-in for a renamed library class (an owner holding a queue or a receiver holder): only the members the fragments call.
package unnamed;

public class QueueOwner {
    public Object holder;
}
