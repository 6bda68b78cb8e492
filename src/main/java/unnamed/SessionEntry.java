/*
 * Pairs a session key with its value; the context passed to the constructor is not kept.
 */
package unnamed;

public final class SessionEntry {
    public final SessionKey key;
    public final SessionValue value;
    /** Under the same name, an analytics collector: its listeners (DispatchTask kind 0 adds one). */
    public final java.util.concurrent.CopyOnWriteArraySet<Object> listeners = new java.util.concurrent.CopyOnWriteArraySet<>();

    public SessionEntry(SessionKey sessionKey, SessionValue sessionValue, SessionContext context) {
        this.key = sessionKey;
        this.value = sessionValue;
    }
}
