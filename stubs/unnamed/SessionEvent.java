// Stand-in for androidx.media3 (session, renamed classes that RunnableTask and DispatchTask name): only the members the fragments call.
package unnamed;

/** A custom session event: its key and extras. */
public class SessionEvent {
    public final String key;
    public final android.os.Bundle extras;

    public SessionEvent(String key, android.os.Bundle extras) {
        this.key = key;
        this.extras = extras;
    }
}
