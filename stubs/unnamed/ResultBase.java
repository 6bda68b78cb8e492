// Stand-in for a renamed library class (a request's result): only the members the fragments call.
package unnamed;

public abstract class ResultBase {
    public final Request request;
    public final Listener listener;

    public ResultBase(Request request, Listener listener) {
        this.request = request;
        this.listener = listener;
    }
}
