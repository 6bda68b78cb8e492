/*
 * Creates a ResponseTask for each media item. All tasks share one buffer pool, one parser and one
 * response cache made in the constructor. create parses the item first, then passes the parsed
 * response to the task together with the 1,048,576 size limit and a null final argument.
 */
package unnamed;

public final class ResponseFactory implements ResponseProducer {
    public final RequestContext context;
    public final BufferPool pool;
    public final ResponseParser parser;
    public final ResponseCache cache;
    public final int maxSize;

    public ResponseFactory(RequestContext context, PoolSource source) {
        BufferPool pool = new BufferPool(4, source);
        ResponseParser parser = new ResponseParser(29);
        ResponseCache cache = new ResponseCache(12);
        this.context = context;
        this.pool = pool;
        this.parser = parser;
        this.cache = cache;
        this.maxSize = 1048576;
    }

    @Override
    public ResponseHandle create(MediaItem item) {
        // Throws NullPointerException before parsing when the item has no source.
        item.source.getClass();
        ParsedResponse response = this.parser.parse(item);
        ResponseTask task = new ResponseTask(item, this.context, this.pool, response, this.cache, this.maxSize, null);
        return task;
    }
}
