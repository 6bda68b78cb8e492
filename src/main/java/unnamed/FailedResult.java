/*
 * Holds the outcome of a request that failed: a result value, a numeric code and the causing
 * throwable, alongside the request and listener kept by ResultBase.
 */
package unnamed;

public final class FailedResult extends ResultBase {
    public final ResultValue result;
    public final int code;
    public final Throwable error;

    public FailedResult(Request request, Listener listener, ResultValue result, int code, Throwable error) {
        super(request, listener);
        this.result = result;
        this.code = code;
        this.error = error;
    }
}
