// Stand-in for Glide (FrameWaiter, renamed): only the members the fragments call.
package unnamed;

/** Told of each activity that gets a manager. */
public interface ActivityHook {
    void register(CryptoParams activity);
}
