// Stand-in for androidx.core (Consumer of surface events, renamed): only the members the fragments call.
package unnamed;

public interface EventConsumer {
    void accept(SurfaceEvent event);
}
