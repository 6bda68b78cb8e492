/*
 * Pairs a session key with its value; the context passed to the constructor is not kept.
 */
package unnamed;

public final class SessionEntry {
    public final SessionKey key;
    public final SessionValue value;

    public SessionEntry(SessionKey sessionKey, SessionValue sessionValue, SessionContext context) {
        this.key = sessionKey;
        this.value = sessionValue;
    }
}
