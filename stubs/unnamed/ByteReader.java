// Stand-in for androidx.media3 (common, a renamed DataReader): only the members the fragments call.
package unnamed;

/** Something bytes can be read from. */
public interface ByteReader {
}
