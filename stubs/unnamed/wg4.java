// Stand-in for androidx.camera core (Observable.Observer, minified): only the members the fragments call.
package unnamed;

public interface wg4 {
    /** onNewData. */
    void a(Object value);

    void onError(Throwable t);
}
