// Stand-in for androidx.media3 (exoplayer, a renamed DefaultBandwidthMeter): only the members the fragments call.
package unnamed;

/** Estimates bandwidth from the transfers it is told about; its callers update the fields. */
public class BandwidthEstimator implements TransferObserver {
    /** Default initial bitrate estimates; this stand-in has none. */
    public static final MediaItemData DEFAULTS = new MediaItemData();

    public Object clock;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalElapsedTimeMs;
    public long totalBytesTransferred;
    public long bitrateEstimate;
    public final Percentile slidingPercentile = new Percentile();

    /** Tells listeners about a bandwidth sample; this stand-in has no listeners. */
    public void notifyBandwidthSample(long bytesTransferred, long bitrateEstimate, int elapsedMs) {
    }

    /** The weighted median of the samples added so far. */
    public static final class Percentile {
        private final java.util.ArrayList<float[]> samples = new java.util.ArrayList<>();

        public void addSample(float value, int weight) {
            samples.add(new float[] {value, weight});
        }

        /** The weighted median, or NaN before any sample. */
        public float getEstimate() {
            if (samples.isEmpty()) {
                return Float.NaN;
            }
            java.util.ArrayList<float[]> sorted = new java.util.ArrayList<>(samples);
            sorted.sort((x, y) -> Float.compare(x[0], y[0]));
            float total = 0;
            for (float[] sample : sorted) {
                total += sample[1];
            }
            float seen = 0;
            for (float[] sample : sorted) {
                seen += sample[1];
                if (seen >= total / 2) {
                    return sample[0];
                }
            }
            return sorted.get(sorted.size() - 1)[0];
        }
    }
}
