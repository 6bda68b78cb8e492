/*
 * Sample stream that is always ready, skips nothing and never reports an error.
 */
package unnamed;

public final class EmptySampleStream implements SampleStream {
    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int skipData(final long n) {
        return 0;
    }

    @Override
    public final int readData(final PlayerEvent playerEvent, final DecoderInputBuffer decoderInputBuffer, final int n) {
        // Every read sets flag 4 on the buffer and returns -4, without writing any sample data.
        decoderInputBuffer.flags = 4;
        return -4;
    }
}
