/*
 * Answers seek queries in one of three ways, chosen by type: 0 merges a CompositeSeekMap, 1 looks
 * up a VbrSeekMap's timestamp and offset table, and any other value returns a fixed ValuePair. The
 * offsetUs field serves as the duration for types 0 and 2, and as a byte offset added to table
 * positions for type 1.
 */
package unnamed;

public class SeekPointSource implements SeekMap {


    public int type;

    public final Object source;
    @Override
    public final boolean isSeekable() {
        switch (type) {
            case 0:

                return true;
            case 1:

                return true;
            default:

                return false;
        }
    }

    @Override
    public final ValuePair getSeekPoints(long timeUs) {
        switch (type) {
            case 0: {
                // Picks the seek points whose first position is the smallest among all maps.
                CompositeSeekMap compositeSeekMap = (CompositeSeekMap) source;
                // Requires at least one map. When positions tie, the earlier map's pair is kept.
                ValuePair seekPoints = compositeSeekMap.maps[0].getSeekPoints(timeUs);
                TimePosition first = seekPoints.first;
                for (int i = 1; i < compositeSeekMap.maps.length; i++) {
                    ValuePair candidate = compositeSeekMap.maps[i].getSeekPoints(timeUs);
                    TimePosition candidateFirst = candidate.first;
                    if (candidateFirst.position < first.position) {
                        first = candidateFirst;
                        seekPoints = candidate;
                    }
                }
                return seekPoints;
            }
            case 1: {
                VbrSeekMap vbrSeekMap = (VbrSeekMap) source;
                SeekTable seekTable = vbrSeekMap.table;
                long[] timestamps = (long[]) seekTable.timestamps;
                long[] offsets = (long[]) seekTable.offsets;
                // Converts microseconds to timescale units and clamps the result to [0, frameCount
                // - 1] before searching; for example, timescale 1000 and timeUs 2,500,000 give a
                // key of 2500.
                int index = TimeUtils.binarySearch(timestamps, TimeUtils.constrainValue((vbrSeekMap.timescale * timeUs) / 1000000, 0L, vbrSeekMap.frameCount - 1), false);
                // An index of -1 falls back to time 0 and offset 0. A bracketing pair built after
                // that uses entry 0 as its next point.
                long timestamp = index == -1 ? 0L : timestamps[index];
                long offset = index != -1 ? offsets[index] : 0L;
                long scaledTimestamp = timestamp * 1000000;
                // Maps the found entry back to microseconds; for example, entry 2000 at timescale
                // 1000 gives 2,000,000.
                long seekTimeUs = scaledTimestamp / vbrSeekMap.timescale;
                TimePosition timePosition = new TimePosition(seekTimeUs, offset + offsetUs);
                // An exact hit or the last table entry yields a single point. Otherwise the pair
                // brackets timeUs with the next table entry.
                if (seekTimeUs == timeUs || index == timestamps.length - 1) {
                    return new ValuePair(timePosition, timePosition);
                }
                long nextTimestamp = timestamps[index + 1];
                long nextOffset = offsets[index + 1];
                return new ValuePair(timePosition, new TimePosition((1000000 * nextTimestamp) / vbrSeekMap.timescale, offsetUs + nextOffset));
            }
            default: {
                return (ValuePair) source;
            }
        }
    }

    @Override
    public final long getDurationUs() {
        switch (type) {
            case 0:

                return offsetUs;
            case 1:

                VbrSeekMap vbrSeekMap = (VbrSeekMap) source;
                return vbrSeekMap.getDurationUs();
            default:

                return offsetUs;
        }
    }

    public SeekPointSource(long durationUs) {
        this(durationUs, 0L);
    }

    /**
     * Builds a type 2 source whose fixed pair repeats one point at time 0. A firstPosition of 0
     * reuses TimePosition.START.
     */
    public SeekPointSource(long durationUs, long firstPosition) {
        type = 2;
        this.offsetUs = durationUs;
        TimePosition seekPoint = firstPosition == 0 ? TimePosition.START : new TimePosition(0L, firstPosition);
        this.source = new ValuePair(seekPoint, seekPoint);
    }
    public final long offsetUs;
    public SeekPointSource(Object source, long offsetUs, int type) {
        this.type = type;

        this.source = source;
        this.offsetUs = offsetUs;
    }
}
