// Stand-in for Glide (FirstFrameWaiter, renamed): only the members the fragments call.
package unnamed;

public class DefaultActivityHook implements ActivityHook {
    @Override
    public void register(CryptoParams activity) {
    }
}
