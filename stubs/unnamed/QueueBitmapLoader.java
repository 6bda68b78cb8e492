// Stand-in for androidx.media3 session (the legacy queue updater, renamed): only the members the fragments call.
package unnamed;

public class QueueBitmapLoader {
    public Object sessionInterface;
}
