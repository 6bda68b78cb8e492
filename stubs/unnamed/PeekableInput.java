// Stand-in for androidx.media3 (extractor, a renamed DefaultExtractorInput): only the members the fragments call.
package unnamed;

/** An extractor input that can also peek ahead of its read position. */
public abstract class PeekableInput implements ExtractorInput {
    /** How far peeking has gone past the read position. */
    public int peekPosition;

    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    public abstract boolean advancePeek(int length, boolean allowEndOfInput);
}
