// Stand-in for androidx.media3 (extractor, a renamed ExtractorInput): only the members the fragments call.
package unnamed;

/** The input an extractor reads. */
public interface ExtractorInput {
    /** Reads up to length bytes into buffer at offset; returns the count read, or -1 at the end. */
    int read(byte[] buffer, int offset, int length);
}
