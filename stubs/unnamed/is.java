// Stand-in for androidx.media3 (extractor, a renamed SeekMap.Unseekable, minified name): only the members the fragments call.
package unnamed;

/** Seek map for a stream of known duration that cannot be sought in. */
public class is implements SeekMap {
    public final long durationUs;

    public is(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public ValuePair getSeekPoints(long timeUs) {
        return new ValuePair(TimePosition.START, TimePosition.START);
    }
}
