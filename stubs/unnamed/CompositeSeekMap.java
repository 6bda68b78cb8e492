// Stand-in for androidx.media3 (extractor, a renamed seek map made of several seek maps): only the members the fragments call.
package unnamed;

/** Seek maps whose seek points are merged. */
public class CompositeSeekMap {
    public SeekMap[] maps;
}
