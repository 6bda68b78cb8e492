// Stand-in for androidx.media3 session (a task run for a controller, renamed): only the members the fragments call.
package unnamed;

public interface ResultListener {
    void resultReceived(SessionItem controller);
}
