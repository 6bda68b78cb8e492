// Stand-in for Firebase (FirebaseApp, as FirebaseMessaging holds it, renamed): only the members the fragments call.
package unnamed;

public class AppInstance {
    public String name;

    public void ensureActive() {
        throw new UnsupportedOperationException();
    }

    public String persistenceKey() {
        throw new UnsupportedOperationException();
    }
}
