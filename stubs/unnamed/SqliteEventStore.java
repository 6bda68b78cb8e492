// Stand-in for Firebase datatransport (SQLiteEventStore, renamed): only the members the fragments call.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.function.Supplier;

public class SqliteEventStore {
    public static final EncodingHolder DEFAULT_ENCODING = new EncodingHolder("proto");

    public StoreConfig config;
    public Clock clock;
    public Supplier<Object> nameSupplier;

    /** The store's clock. */
    public interface Clock {
        long getTime();
    }

    public SQLiteDatabase database() {
        throw new UnsupportedOperationException();
    }

    /** Runs the function on the database inside one transaction and gives its result. */
    public Object withDatabase(ValueListener function) {
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            Object result = function.process(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public void recordDrop(long count, DropReason reason, String transportName) {
        throw new UnsupportedOperationException();
    }

    public static Long findContextId(SQLiteDatabase db, TransportContext context) {
        throw new UnsupportedOperationException();
    }
}
