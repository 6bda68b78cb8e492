/*
 * Opens the shared preferences file named "com.google.firebase.messaging" in private mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class MessagingPrefs {

    public static SharedPreferences getPrefs(Context context) {
        // The application context is used when available, so the preferences are not tied to a
        // shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
