// Stand-in for a renamed library class with a shared table: only the members the fragments call.
package unnamed;

import java.util.Hashtable;

public final class SQLiteProgram {
    public static final Hashtable<Object, Object> table = new Hashtable<>();

    private SQLiteProgram() {
    }
}
