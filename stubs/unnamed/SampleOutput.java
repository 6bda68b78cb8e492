// Stand-in for androidx.media3 (extractor, a renamed TrackOutput): only the members the fragments call.
package unnamed;

/** Receives a track's format, sample data and sample metadata. */
public interface SampleOutput {
    void setFormat(TrackFormat format);

    int readSampleData(ByteReader input, int length, boolean allowEndOfInput);

    void appendSampleData(ParsableBytes data, int length, int offset);

    void outputSampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData encryptionData);
}
