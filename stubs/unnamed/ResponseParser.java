// Stand-in for Media3 ExoPlayer (DefaultDrmSessionManagerProvider, renamed): only the members the fragments call.
package unnamed;

public class ResponseParser {
    public final int kind;

    public ResponseParser(int kind) {
        this.kind = kind;
    }

    public ParsedResponse parse(MediaItem item) {
        return new ParsedResponse();
    }
}
