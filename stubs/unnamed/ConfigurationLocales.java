// Stand-in for androidx.core (ConfigurationCompat, renamed): only the members the fragments call.
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationLocales {
    private ConfigurationLocales() {
    }

    public static LocaleListWrapper getLocales(Configuration configuration) {
        return new LocaleListWrapper(configuration.getLocales());
    }
}
