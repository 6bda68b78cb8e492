// Stand-in for androidx.media3 (WebvttCueInfoBuilder, renamed): only the members the fragments call.
package unnamed;

public class CueSettingsBuilder {
    public CharSequence text;

    public WebvttCueBuilder toCueBuilder() {
        WebvttCueBuilder builder = new WebvttCueBuilder();
        builder.text = text;
        return builder;
    }
}
