// Stand-in for androidx.media3 (session, renamed classes that RunnableTask and DispatchTask name): only the members the fragments call.
package unnamed;

/** An operation selected by kind. */
public class ItemOperation {
    public final int kind;

    public ItemOperation(int kind) {
        this.kind = kind;
    }
}
