// Stand-in for androidx.media3 (extractor, a renamed PositionHolder): only the members the fragments call.
package unnamed;

/** Holds the position an extractor asks the caller to seek to. */
public class SeekPositionHolder {
}
