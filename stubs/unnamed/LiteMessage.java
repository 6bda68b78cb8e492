// Stand-in for protobuf-javalite (GeneratedMessageLite, renamed): only the members the fragments call.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated lite message. dispatchMethod answers the numbered requests of the generated code;
 * request 5 makes a new builder.
 */
public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    /** Records the default instance of a message class. */
    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object dispatchMethod(int method, LiteMessage other);

    public final Object newBuilderInstance() {
        return dispatchMethod(5, null);
    }
}
