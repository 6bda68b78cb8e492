// Stand-in for androidx.media3 (exoplayer, a renamed SampleQueue): only the members the fragments call.
package unnamed;

/** Queues a track's samples until they are read. */
public class SampleStore {
    public final ObservableHolder allocator;
    public final SampleDataStore dataQueue;
    /** The number of samples held. */
    public int length;

    public SampleStore(ObservableHolder allocator, Object drmSessionManager, Object drmEventDispatcher) {
        this.allocator = allocator;
        this.dataQueue = new SampleDataStore();
    }

    /** Whether a sample can be read now; this stand-in holds one only after sample metadata. */
    public boolean isReady(boolean loadingFinished) {
        return length > 0 || loadingFinished;
    }

    public void setFormat(TrackFormat format) {
        throw new UnsupportedOperationException("stand-in: no sample queue");
    }

    public int readSampleData(ByteReader input, int length, boolean allowEndOfInput) {
        throw new UnsupportedOperationException("stand-in: no sample queue");
    }

    public void appendSampleData(ParsableBytes data, int length, int offset) {
        throw new UnsupportedOperationException("stand-in: no sample queue");
    }

    public void outputSampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData encryptionData) {
        throw new UnsupportedOperationException("stand-in: no sample queue");
    }

    public int read(PlayerEvent formatHolder, SampleBuffer buffer, int readFlags, boolean loadingFinished) {
        throw new UnsupportedOperationException("stand-in: no sample queue");
    }

    /** Drops the first count samples; returns the data position to discard up to. */
    public long discardSamples(int count) {
        throw new UnsupportedOperationException("stand-in: no sample queue");
    }
}
