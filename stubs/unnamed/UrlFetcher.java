// Stand-in for Glide (a renamed HttpUrlFetcher): only the members the fragments call.
package unnamed;

/** Fetches a URL model's data with a timeout in milliseconds. */
public class UrlFetcher {
    public final Model url;
    public final int timeout;

    public UrlFetcher(Model url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }
}
