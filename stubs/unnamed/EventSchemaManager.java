// Stand-in for Google datatransport (SchemaManager, renamed): only the members the fragments call.
package unnamed;

import android.content.Context;

public class EventSchemaManager {
    public static final int SCHEMA_VERSION = 1;

    public final int version;
    public final Context context;
    public final String name;

    public EventSchemaManager(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
