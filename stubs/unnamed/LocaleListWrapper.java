// Stand-in for androidx.core (LocaleListCompat, renamed): only the members the fragments call.
package unnamed;

import android.os.LocaleList;
import java.util.Locale;

public class LocaleListWrapper {
    private final LocaleList list;

    public LocaleListWrapper(LocaleList list) {
        this.list = list;
    }

    public int size() {
        return list.size();
    }

    public Locale get(int index) {
        return list.get(index);
    }
}
