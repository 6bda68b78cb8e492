/*
 * Reports the lifecycle of a single transfer to registered observers, each treated as a
 * `BandwidthEstimator` and updated under its own lock. Calls must come in the order
 * `onTransferStart`, any number of `onBytesTransferred`, then `onTransferEnd`, because the later
 * two read the request the first one stores. Only network sources count, and only for requests
 * without flag bit 8. Bytes accumulate in a sample window that `onTransferEnd` closes. At that
 * point a bits-per-second sample is added to a sliding percentile. For example, 250,000 bytes in
 * 500 ms gives 250,000 × 8000 / 500 = 4,000,000 bit/s, weighted by √250,000 = 500.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class TransferMeterBase implements StreamSource {

    public final boolean isNetwork;

    /**
     * `listenerCount` mirrors the size of this list and bounds every loop over it.
     */
    public final ArrayList listeners;
    public int listenerCount;
    public StreamRequest request;

    public TransferMeterBase(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void addTransferObserver(TransferObserver observer) {
        // Calling `getClass` throws NullPointerException for a null observer before anything is
        // stored.
        observer.getClass();
        ArrayList list = this.listeners;
        // A duplicate registration is ignored, so each observer is notified once per event.
        if (list.contains(observer)) {
            return;
        }
        list.add(observer);
        this.listenerCount++;
    }

    public final void onBytesTransferred(int bytes) {
        StreamRequest currentRequest = this.request;
        String tag = TimeUtils.TAG;
        for (int index = 0; index < this.listenerCount; index++) {
            TransferObserver observer = (TransferObserver) this.listeners.get(index);
            boolean network = this.isNetwork;
            BandwidthEstimator estimator = (BandwidthEstimator) observer;
            synchronized (estimator) {
                MediaItemData defaults = BandwidthEstimator.DEFAULTS;
                boolean counted = network;
                // Because `&&` short-circuits, the request is only dereferenced for network
                // sources; there it must be non-null.
                if (counted && (currentRequest.flags & 8) != 8) {
                    counted = true;
                } else counted = false;
                if (counted) {
                    estimator.sampleBytesTransferred += bytes;
                }
            }
        }
    }

    public final void onTransferEnd() {
        StreamRequest currentRequest = this.request;
        String tag = TimeUtils.TAG;
        for (int index = 0; index < this.listenerCount; index++) {
            TransferObserver observer = (TransferObserver) this.listeners.get(index);
            boolean network = this.isNetwork;
            BandwidthEstimator estimator = (BandwidthEstimator) observer;
            synchronized (estimator) {
                MediaItemData defaults = BandwidthEstimator.DEFAULTS;
                boolean counted = network;
                if (counted && (currentRequest.flags & 8) != 8) {
                    counted = true;
                } else counted = false;
                if (counted) {
                    // Fails if an end arrives without a matching counted start for this estimator.
                    StateChecks.checkState(estimator.streamCount > 0);
                    estimator.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Milliseconds since the window opened, taken from the most recent start or
                    // the last completed sample.
                    int sampleElapsedMs = (int) (elapsedRealtime - estimator.sampleStartTimeMs);
                    estimator.totalElapsedTimeMs += sampleElapsedMs;
                    long totalBytes = estimator.totalBytesTransferred;
                    long sampleBytes = estimator.sampleBytesTransferred;
                    estimator.totalBytesTransferred = totalBytes + sampleBytes;
                    // A zero-length interval adds no percentile sample and leaves the window start
                    // and sample bytes as they were.
                    if (sampleElapsedMs > 0) {
                        estimator.slidingPercentile.addSample(sampleBytes * 8000.0f / sampleElapsedMs, (int) Math.sqrt(sampleBytes));
                        // The estimate is refreshed only after at least 2000 ms of total transfer
                        // time or 524,288 bytes (512 KiB) in total. Until then, `bitrateEstimate`
                        // keeps its previous value.
                        if (estimator.totalElapsedTimeMs >= 2000L || estimator.totalBytesTransferred >= 524288L) {
                            estimator.bitrateEstimate = (long) estimator.slidingPercentile.getEstimate();
                        }
                        long bitrate = estimator.bitrateEstimate;
                        estimator.notifyBandwidthSample(estimator.sampleBytesTransferred, bitrate, sampleElapsedMs);
                        estimator.sampleStartTimeMs = elapsedRealtime;
                        estimator.sampleBytesTransferred = 0L;
                    }
                    estimator.streamCount--;
                }
            }
        }
        // Cleared only after every observer has been updated, because the loop reads the request's
        // flags.
        this.request = null;
    }

    public final void onTransferStart(StreamRequest streamRequest) {
        this.request = streamRequest;
        for (int index = 0; index < this.listenerCount; index++) {
            TransferObserver observer = (TransferObserver) this.listeners.get(index);
            boolean network = this.isNetwork;
            BandwidthEstimator estimator = (BandwidthEstimator) observer;
            synchronized (estimator) {
                MediaItemData defaults = BandwidthEstimator.DEFAULTS;
                boolean counted = network;
                if (counted && (streamRequest.flags & 8) != 8) {
                    counted = true;
                } else counted = false;
                if (counted) {
                    // The window opens only when the first concurrent stream starts; overlapping
                    // streams share one window.
                    if (estimator.streamCount == 0) {
                        estimator.clock.getClass();
                        estimator.sampleStartTimeMs = SystemClock.elapsedRealtime();
                    }
                    estimator.streamCount++;
                }
            }
        }
    }

    /**
     * Calls `getClass` on each registered observer, which throws NullPointerException for a null
     * entry and has no other effect.
     */
    public final void checkListeners() {
        for (int index = 0; index < this.listenerCount; index++) {
            ((TransferObserver) this.listeners.get(index)).getClass();
        }
    }
}
