// Stand-in for androidx.media (MediaSessionCompat.MediaSessionImplApi21, renamed): only the members the fragments call.
package unnamed;

public class SessionCompatImpl {
    public CompatToken token;
}
