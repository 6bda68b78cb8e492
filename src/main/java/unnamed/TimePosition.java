/*
 * Holds an immutable pair of a time value and a position, compared and hashed by value.
 */
package unnamed;

public final class TimePosition {

    /**
     * Shared instance with both values zero.
     */
    public static final TimePosition START = new TimePosition(0, 0);

    public final long timeUs;

    public final long position;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TimePosition.class == obj.getClass()) {
            TimePosition timePosition = (TimePosition) obj;
            if (this.timeUs == timePosition.timeUs && this.position == timePosition.position) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Only the low 32 bits of each long feed the hash. For example, timeUs 2 and position 5
        // give 2*31+5 = 67. Values that differ only in their high bits collide, and equals still
        // tells them apart.
        return ((int) this.position) + (((int) this.timeUs) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("[timeUs=");
        builder.append(this.timeUs);
        builder.append(", position=");
        return FileNames.appendAndBuild(builder, this.position, "]");
    }
}
