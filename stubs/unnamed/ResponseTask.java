// Stand-in for Media3 ExoPlayer (ProgressiveMediaSource, renamed): only the members the fragments call.
package unnamed;

/**
 * Only keeps its arguments; unlike ProgressiveMediaSource, it loads no media.
 */
public class ResponseTask implements ResponseHandle {
    public final MediaItem item;
    public final RequestContext context;
    public final BufferPool pool;
    public final ParsedResponse response;
    public final ResponseCache cache;
    public final int maxSize;
    public final Object extra;

    public ResponseTask(MediaItem item, RequestContext context, BufferPool pool, ParsedResponse response, ResponseCache cache, int maxSize, Object extra) {
        this.item = item;
        this.context = context;
        this.pool = pool;
        this.response = response;
        this.cache = cache;
        this.maxSize = maxSize;
        this.extra = extra;
    }
}
