// Stand-in for Android's contacts provider, only the phone rows that the contact picker returns
// (content://com.android.contacts/data/<id>): pick adds the row of the contact the person picks, with
// its phone number or none, and a query of that row answers its Phone.NUMBER. Launcher installs it
// for the "com.android.contacts" authority.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowContentResolver;

public class Contacts extends ContentProvider {
    private static Contacts installed;
    private final Map<Long, String> numbers = new HashMap<>();

    /** The contacts provider answers for the "com.android.contacts" authority from now on. */
    public static void install(Context context) {
        installed = new Contacts();
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        info.exported = true;
        installed.attachInfo(context, info);
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, installed);
    }

    /** The row of the contact the person picks, with its phone number (null: it has none). */
    public static synchronized Uri pick(String number) {
        long id = installed.numbers.size() + 1;
        installed.numbers.put(id, number);
        return ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        synchronized (Contacts.class) {
            if (!uri.toString().startsWith(ContactsContract.Data.CONTENT_URI + "/")) return null;
            long id = ContentUris.parseId(uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!numbers.containsKey(id)) return cursor;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                if (ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[i])) row[i] = numbers.get(id);
            }
            cursor.addRow(row);
            return cursor;
        }
    }

    @Override
    public String getType(Uri uri) {
        return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
