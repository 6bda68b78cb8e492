// Stand-in for protobuf-javalite (RawMessageInfo, renamed): only the members the fragments call.
package unnamed;

/** The schema description of a generated message: its default instance, an info string and objects. */
public final class MessageSchemaInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
