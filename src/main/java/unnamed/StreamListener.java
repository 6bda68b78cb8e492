/*
 * Callback contract for a stream reader: connect outputs, seek, enable, feed bytes and reset.
 */
package unnamed;

public interface StreamListener {
    void connect(TrackOutputProvider output, TrackIdAllocator generator);

    void seek(int seekOffset, long seekTimeUs);

    void setEnabled(boolean enabled);

    void handleMessage(ParsableBytes byteString) throws BaseException;

    void reset();
}
