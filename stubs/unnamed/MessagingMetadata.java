// Stand-in for Firebase Cloud Messaging (Metadata, renamed): only the members the fragments call.
package unnamed;

public class MessagingMetadata {
    /** The app's version. */
    public String a() {
        throw new UnsupportedOperationException();
    }
}
