// Stand-in for ML Kit common (a second event logger, renamed): only the members the fragments call.
package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

public class TaskEventLogger {
    /** Language tags of the system locales, built once and shared. */
    public static TagCollection languageTags;

    public String appId;
    public String appVersion;
    public Optional configuredVersion = Optional.empty();
    public Supplier<String> versionSource;
    public Object extras;
    public EventSink sink;
}
