/*
 * Immutable event value wrapping a SurfaceOutput. Equality and hashing depend only on that output,
 * and the string form always shows event code 0.
 */
package unnamed;

public final class SurfaceEvent {
    public final SurfaceOutput surfaceOutput;

    public SurfaceEvent(final SurfaceOutput surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + '}';
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SurfaceEvent) {
            final SurfaceEvent surfaceEvent = (SurfaceEvent) o;
            if (this.surfaceOutput.equals(surfaceEvent.surfaceOutput)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The output's hash is XORed with a fixed constant, which keeps it consistent with equals
        // because both look only at surfaceOutput.
        return this.surfaceOutput.hashCode() ^ 0xd5009d89;
    }
}
