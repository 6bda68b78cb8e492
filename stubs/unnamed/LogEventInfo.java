// Stand-in for ML Kit common (the logged event's fields, renamed): only the members the fragments call.
package unnamed;

public class LogEventInfo {
    public String appId;
    public String appVersion;
    public Object languages;
    public Boolean enabled;
    public String modelName;
    public String eventName;
    public String sdkVersion;
    public Integer priority;
    public Object extras;
}
