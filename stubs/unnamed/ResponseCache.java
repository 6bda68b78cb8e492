// Stand-in for Media3 ExoPlayer (DefaultLoadErrorHandlingPolicy, renamed): only the members the fragments call.
package unnamed;

public class ResponseCache {
    public final int kind;

    public ResponseCache(int kind) {
        this.kind = kind;
    }
}
