// Stand-in for Play services tasks (OnCanceledListener, renamed): only the members the fragments call.
package unnamed;

public interface CancelListener {
    void onCanceled();
}
