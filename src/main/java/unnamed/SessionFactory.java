package unnamed;

/**
 * Creates a session for an input starting at a given position.
 */
public interface SessionFactory {
    Session createSession(SessionInput input, long position);

    /**
     * Does nothing unless an implementation overrides it.
     */
    default void reset() {
    }
}
