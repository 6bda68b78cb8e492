/*
 * Decides whether the running device's model matches any pattern in a given list, returning at the
 * first match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class DeviceModelMatcher {
    /** Checks the upper-cased device model against each entry of the list. */
    public static boolean modelMatches(List list) {
        // An empty list never enters the loop, so the result is false.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String modelUpperCase = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(modelUpperCase, "MODEL");
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the case conversion independent of the device language, so the
            // same model text is compared on every locale.
            String upperCase = modelUpperCase.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            if (TextSearch.matches(upperCase, (String) it.next(), false)) {
                return true;
            }
        }
        return false;
    }
}
