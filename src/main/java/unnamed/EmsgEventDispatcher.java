/*
 * Sample output that stores incoming samples in a SampleStore. Each time sample metadata arrives
 * it reads every ready sample, decodes it with the handler's decoder and posts matching event
 * messages to the handler's Handler. Data, reads and format go straight to the store. Only
 * metadata triggers this drain, after which every sample read so far is discarded so the store
 * does not grow.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class EmsgEventDispatcher implements SampleOutput {
    public final SampleStore sampleQueue;
    public final EmsgHandler player;
    public final SampleBuffer scratchBuffer;
    public final PlayerEvent inputBuffer;

    public long lastEventTimeUs;

    public EmsgEventDispatcher(EmsgHandler emsgHandler, ObservableHolder observableHolder) {
        this.player = emsgHandler;
        this.sampleQueue = new SampleStore(observableHolder, null, null);
        this.inputBuffer = new PlayerEvent(0);
        this.scratchBuffer = new SampleBuffer(1);
        this.lastEventTimeUs = -9223372036854775807L;
    }

    @Override
    public final void outputSampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData encryptionData) {
        this.sampleQueue.outputSampleMetadata(timeUs, flags, size, offset, encryptionData);
        while (this.sampleQueue.isReady(false)) {
            SampleBuffer decoderInputBuffer = this.scratchBuffer;
            decoderInputBuffer.clear();
            // Only a read result of -4 yields a filled buffer; any other result moves on to the
            // next iteration.
            if (this.sampleQueue.read(this.inputBuffer, decoderInputBuffer, 0, false) == -4) {
                decoderInputBuffer.flip();
            } else {
                decoderInputBuffer = null;
            }
            if (decoderInputBuffer == null) {
                continue;
            }
            long sampleTimeUs = decoderInputBuffer.timeUs;
            MetadataList decode = this.player.decoder.decode(decoderInputBuffer);
            if (decode == null) {
                continue;
            }
            // Only the first decoded entry is used; any further entries in the list are ignored.
            EventMessageEntry eventMessage = (EventMessageEntry) decode.entries[0];
            String eventMessageSchemeIdUri = eventMessage.schemeIdUri;
            String eventMessageValue = eventMessage.value;
            // Only events of the DASH event scheme with the values 1 to 3 are forwarded.
            if (!"urn:mpeg:dash:event:2012".equals(eventMessageSchemeIdUri) || !("1".equals(eventMessageValue) || "2".equals(eventMessageValue) || "3".equals(eventMessageValue))) {
                continue;
            }
            long scaledPresentationTimeUs = -9223372036854775807L;
            // The event data is decoded to text and parsed as a timestamp. A parse failure leaves
            // the initial value in place, so the event is dropped at the next check rather than
            // thrown.
            try {
                scaledPresentationTimeUs = MediaUtils.parseTimestamp(MediaUtils.decodeText(eventMessage.data));
            } catch (BaseException e) {
            }
            if (scaledPresentationTimeUs == -9223372036854775807L) {
                continue;
            }
            EmsgEvent result = new EmsgEvent(sampleTimeUs, scaledPresentationTimeUs);
            Handler handler = this.player.handler;
            // Message what 1 carries an EmsgEvent with the sample time and the parsed time to the
            // handler's thread.
            Message message = handler.obtainMessage(1, result);
            handler.sendMessage(message);
        }
        SampleStore queue = this.sampleQueue;
        SampleDataStore dataQueue = queue.dataQueue;
        long discardPosition;
        synchronized (queue) {
            int length = queue.length;
            // An empty store gives -1 as the position passed to discardTo.
            if (length == 0) {
                discardPosition = -1L;
            } else {
                discardPosition = queue.discardSamples(length);
            }
        }
        dataQueue.discardTo(discardPosition);
    }

    @Override
    public final void appendSampleData(ParsableBytes data, int length, int offset) {
        // The offset argument is not forwarded; the store always receives 0.
        this.sampleQueue.appendSampleData(data, length, 0);
    }

    @Override
    public final int readSampleData(ByteReader input, int length, boolean allowEndOfInput) {
        return this.sampleQueue.readSampleData(input, length, allowEndOfInput);
    }

    @Override
    public final void setFormat(TrackFormat format) {
        this.sampleQueue.setFormat(format);
    }
}
