/*
 * Releases queued video frames in presentation order. For each timestamp at the head of the queue,
 * it asks the StreamTrack what to do: render now, render at a scheduled time, drop, or wait. Each
 * timestamp that is popped is matched with the next buffer taken from the sink's bufferQueue, so
 * the two queues must stay in the same order. The size and offset lookups, both keyed by
 * timestamp, signal format and stream-offset changes. render is called repeatedly, and each call
 * loops until the queue is empty or the track says to wait.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

import java.util.NoSuchElementException;

public final class VideoFrameRenderer {
    public long streamOffset;
    public final RendererHost host;
    public final StreamTrack track;
    public final FrameListener frameListener;
    public final FrameTiming frameTiming;
    /**
     * Both lookups map a presentation time to the frame size or stream offset that starts at that
     * frame.
     */
    public final LongLookup sizeLookup;
    public final LongLookup offsetLookup;
    public final RingBuffer queue;
    public long startTimeUs;
    public FrameSize lastVideoSize;
    public long lastOutputTime;
    public long lastSystemTime;

    public VideoFrameRenderer(RendererHost rendererHost, StreamTrack streamTrack, FrameListener frameListener) {
        this.host = rendererHost;
        this.track = streamTrack;
        this.frameListener = frameListener;
        this.frameTiming = new FrameTiming();
        this.sizeLookup = new LongLookup();
        this.offsetLookup = new LongLookup();
        RingBuffer buffer = new RingBuffer();
        // The capacity must be a power of two so that mask can wrap indices. 16 already is one, so
        // it stays 16 and the mask is 15.
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        buffer.head = 0;
        // tail -1 with size 0 is the empty state.
        buffer.tail = -1;
        buffer.size = 0;
        buffer.elements = new long[capacity];
        buffer.mask = capacity - 1;
        this.queue = buffer;
        // -9223372036854775807L marks a time that is not set.
        this.startTimeUs = -9223372036854775807L;
        // Starting at UNKNOWN means the first known frame size counts as a change and publishes a
        // format.
        this.lastVideoSize = FrameSize.UNKNOWN;
        this.lastOutputTime = -9223372036854775807L;
        this.lastSystemTime = -9223372036854775807L;
    }

    public final void render(long positionUs, long elapsedRealtimeUs) {
        RendererHost host = this.host;
        BufferStore bufferStore = (BufferStore) host.sink;
        while (true) {
            RingBuffer queue = this.queue;
            int size = queue.size;
            // An empty queue ends this call.
            if (size == 0) {
                return;
            }
            if (size == 0) {
                throw new NoSuchElementException();
            }
            // The head is only peeked here, so a frame the track says to wait on stays queued for
            // the next call.
            long presentationTime = queue.elements[queue.head];
            Long offset = (Long) this.offsetLookup.get(presentationTime);
            StreamTrack track = this.track;
            // When a new stream offset begins at this frame, it is adopted and the track is moved
            // to state 2 before the release decision.
            if (offset != null && offset.longValue() != this.streamOffset) {
                this.streamOffset = offset;
                track.setState(2);
            }
            long currentOffset = this.streamOffset;
            StreamTrack releaseTrack = this.track;
            FrameTiming timing = this.frameTiming;
            int action = releaseTrack.getReleaseAction(presentationTime, positionUs, elapsedRealtimeUs, currentOffset, false, false, timing);
            // The frame listener hears about every frame that is rendered or dropped (actions
            // 0–3), along with its early time from the timing object.
            if (action != 5 && action != 4) {
                this.frameListener.onFrame(presentationTime, timing.earlyTime);
            }
            int firstRender = 0;
            // Action mapping: 0 and 1 render, 2 and 3 drop, 4 only records the time and goes round
            // again, and 5 stops until the next call. Any other value throws.
            if (action != 0 && action != 1) {
                if (action != 2 && action != 3) {
                    if (action != 4) {
                        if (action != 5) {
                            throw new IllegalStateException(String.valueOf(action));
                        }
                        return;
                    }
                    this.lastOutputTime = presentationTime;
                    continue;
                }
                // Drop the frame.
                this.lastOutputTime = presentationTime;
                // The timestamp and its buffer are both removed, so the two queues stay aligned.
                // The host is notified with kind 1, the decoder drops the buffer inside a trace
                // section, and one skipped frame is counted.
                queue.pop();
                bufferStore.executor.execute(new HostNotifier(host, 1));
                BufferHolder holder = (BufferHolder) bufferStore.bufferQueue.remove();
                VideoOutput output = holder.output;
                VideoDecoder decoder = holder.decoder;
                int index = holder.index;
                Trace.beginSection("dropVideoBuffer");
                decoder.dropOutputBuffer(index);
                Trace.endSection();
                output.skipFrames(0, 1);
                continue;
            }
            // Render the frame, immediately when the action is 0.
            this.lastOutputTime = presentationTime;
            int renderNow = action == 0 ? 1 : 0;
            long frameTime = queue.pop();
            FrameSize frameSize = (FrameSize) this.sizeLookup.get(frameTime);
            // A known size that differs from the last one becomes a new raw-video format on the
            // host, and the change is dispatched to the executor.
            if (frameSize != null && !frameSize.equals(FrameSize.UNKNOWN) && !frameSize.equals(this.lastVideoSize)) {
                this.lastVideoSize = frameSize;
                VideoFormatBuilder formatBuilder = new VideoFormatBuilder();
                formatBuilder.width = frameSize.width;
                formatBuilder.height = frameSize.height;
                formatBuilder.sampleMimeType = MimeUtils.forName("video/raw");
                host.format = new VideoFormat(formatBuilder);
                bufferStore.executor.execute(new DispatchTask(5, host, frameSize));
            }
            // Action 0 releases at the current nanoTime, while action 1 uses the release time the
            // track computed into timing.
            long releaseTime = renderNow != 0 ? System.nanoTime() : timing.releaseTime;
            // The first frame rendered after the track leaves state 3 counts as a first render.
            // The host is told about it with kind 0, but only when a surface is set.
            if (track.state != 3) {
                firstRender = 1;
            }
            track.state = 3;
            track.clock.getClass();
            // The last render time is taken from the elapsed-realtime clock in microseconds.
            track.lastRenderTime = TimeUtils.toMicros(SystemClock.elapsedRealtime());
            if (firstRender != 0 && bufferStore.surface != null) {
                bufferStore.executor.execute(new HostNotifier(host, 0));
            }
            VideoFormat format = (VideoFormat) host.format;
            // If the host has no format yet, an empty format is sent with the frame.
            if (format == null) {
                VideoFormatBuilder formatBuilder = new VideoFormatBuilder();
                format = new VideoFormat(formatBuilder);
            }
            bufferStore.listener.onVideoFrame(frameTime, releaseTime, format, null);
            // The buffer that pairs with the popped timestamp is rendered on its decoder at the
            // chosen release time.
            BufferHolder holder = (BufferHolder) bufferStore.bufferQueue.remove();
            holder.output.renderOutputBuffer(holder.decoder, holder.index, releaseTime);
        }
    }
}
