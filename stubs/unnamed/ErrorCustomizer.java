// Stand-in for React Native (ErrorCustomizer, renamed): only the members the fragments call.
package unnamed;

import android.util.Pair;

public interface ErrorCustomizer {
    Pair<?, ?> customizeError(Pair<?, ?> pair);
}
