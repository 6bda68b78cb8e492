/*
 * Immutable value holding a backend name, an opaque extras byte array and a priority, whose
 * equality, hashing and text form compare the extras by content rather than by reference.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final TransportPriority priority;

    public TransportContext(String backendName, byte[] extras, TransportPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /**
     * Returns a builder whose priority is already DEFAULT, so callers only set the rest.
     */
    public static TransportContextBuilder createDefaultBuilder() {
        TransportContextBuilder builder = new TransportContextBuilder(7, false);
        builder.priority = TransportPriority.DEFAULT;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportContext)) {
            return false;
        }
        TransportContext transportContext = (TransportContext) obj;
        if (!this.backendName.equals(transportContext.backendName) || !Arrays.equals(this.extras, transportContext.extras) || !this.priority.equals(transportContext.priority)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((backendName ^ 1000003) * 1000003 ^ extras) * 1000003 ^ priority, using
        // Arrays.hashCode so it agrees with equals; backendName and priority are dereferenced here
        // and in equals, while null extras hash to 0.
        return this.priority.hashCode() ^ ((Arrays.hashCode(this.extras) ^ ((this.backendName.hashCode() ^ 1000003) * 1000003)) * 1000003);
    }

    @Override
    public final String toString() {
        byte[] extras = this.extras;
        // Extras appear as Base64 with flag 2 (NO_WRAP), or as an empty string when null.
        return ClassRegistry.appendAndBuild(new StringBuilder("TransportContext(").append(this.backendName).append(", ").append(this.priority).append(", "), extras == null ? "" : Base64.encodeToString(extras, 2), ")");
    }
}
