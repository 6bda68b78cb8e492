// Stand-in for okio (a renamed source wrapper, the name DispatchAdapter uses) and androidx.media3 (ExoPlayer, a renamed
// analytics collector; the same name serves both roles): only the members the fragments call.
package unnamed;

/** Wraps a raw source; also sends analytics events, each for an event target, to its listeners. */
public class SourceWrapper {
    public final RawSource source;
    public TargetConfig config = new TargetConfig();

    public SourceWrapper(RawSource source) {
        this.source = source;
    }

    /** The event target for the current playing period. */
    public EventTarget defaultTarget() {
        return new EventTarget();
    }

    /** The event target derived from the given one. */
    public EventTarget targetFor(EventTarget target) {
        return target;
    }

    /** Sends the event with the given number for the target; this stand-in has no listeners. */
    public void send(EventTarget target, int eventNumber, Object event) {
    }

    /** Holds the configured event target. */
    public static class TargetConfig {
        public Object target;
    }
}
