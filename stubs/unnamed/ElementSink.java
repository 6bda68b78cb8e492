// Stand-in for kotlinx-coroutines (kotlinx.coroutines.channels.SendChannel, renamed): only the members the fragments call.
package unnamed;

public interface ElementSink {
    /** Suspend send, continuation first. */
    Object send(Continuation continuation, Object element);
}
