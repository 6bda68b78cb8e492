// Stand-in for Guava (FutureCallback, renamed): only the members the fragments call.
package unnamed;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
