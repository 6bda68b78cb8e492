// Stand-in for a renamed library interface (a request's result callback): only the members the fragments call.
package unnamed;

public interface ResponseCallback {
    void onSuccess(Object response);

    void onFailure(Exception error);
}
