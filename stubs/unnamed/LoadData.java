// Stand-in for Glide (a renamed ModelLoader.LoadData): only the members the fragments call.
package unnamed;

/** The model a load is keyed by and the fetcher that gets its data. */
public class LoadData {
    public final Model model;
    public final UrlFetcher fetcher;

    public LoadData(Model model, UrlFetcher fetcher) {
        this.model = model;
        this.fetcher = fetcher;
    }
}
