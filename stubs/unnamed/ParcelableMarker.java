// Stand-in for androidx.media3 (common, a renamed Bundleable): only the members the fragments call.
package unnamed;

/** Something that can be saved to a Bundle. */
public interface ParcelableMarker {
}
