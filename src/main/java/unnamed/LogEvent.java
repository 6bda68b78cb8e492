/*
 * Immutable log event with wall-clock and uptime timestamps, an optional code, an optional source
 * extension (bytes or JSON text), a timezone offset and connection info. Equality, hashing and
 * printing cover all seven fields, and null fields are handled throughout.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * Compared and hashed by content, not by reference.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final ConnectionInfo networkConnectionInfo;

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension,
                    String sourceExtensionJsonProto3, long timezoneOffsetSeconds, ConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogEventBase) {
            LogEventBase base = (LogEventBase) o;
            // Any LogEventBase that is not this same object is cast to LogEvent before its fields
            // are read.
            LogEvent other = (LogEvent) base;
            ConnectionInfo otherConnectionInfo = other.networkConnectionInfo;
            String otherJson = other.sourceExtensionJsonProto3;
            Integer otherEventCode = other.eventCode;
            long otherEventTimeMs = other.eventTimeMs;
            if (this.eventTimeMs == otherEventTimeMs) {
                Integer code = this.eventCode;
                // Null-safe comparison: two null codes are equal, and a null code never equals a
                // set one.
                if ((code == null ? otherEventCode == null : code.equals(otherEventCode))
                        && eventUptimeMs == other.eventUptimeMs) {
                    // Both branches read the other event's sourceExtension.
                    byte[] otherExtension = base instanceof LogEvent ? ((LogEvent) base).sourceExtension
                            : other.sourceExtension;
                    // Arrays.equals compares byte contents, and two null arrays count as equal.
                    if (Arrays.equals(sourceExtension, otherExtension)) {
                        String json = this.sourceExtensionJsonProto3;
                        if ((json == null ? otherJson == null : json.equals(otherJson))
                                && timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                            ConnectionInfo connectionInfo = this.networkConnectionInfo;
                            // Connection info is compared last and null-safely, only after every
                            // other field has matched.
                            if (connectionInfo == null ? otherConnectionInfo == null
                                    : connectionInfo.equals(otherConnectionInfo)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long eventTimeMs = this.eventTimeMs;
        Integer eventCode = this.eventCode;
        // 0xf4243 is 1000003. A long is folded to an int as x ^ (x >>> 32). For example,
        // eventTimeMs 1 folds to 1, and 1 ^ 1000003 = 1000002 before the multiply.
        int h = (((int) (eventTimeMs ^ eventTimeMs >>> 32) ^ 0xf4243) * 1000003
                ^ (eventCode == null ? 0 : eventCode.hashCode())) * 1000003;
        long eventUptimeMs = this.eventUptimeMs;
        // Arrays.hashCode hashes the bytes by content, so equal arrays in different objects give
        // the same hash, as equals requires.
        int h1 = ((h ^ (int) (eventUptimeMs ^ eventUptimeMs >>> 32)) * 1000003 ^ Arrays.hashCode(sourceExtension))
                * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int h2 = (h1 ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offset = this.timezoneOffsetSeconds;
        ConnectionInfo connectionInfo = this.networkConnectionInfo;
        // The connection info hash is mixed in last, with no final multiply.
        return (h2 ^ (int) (offset ^ offset >>> 32)) * 1000003 ^ (connectionInfo != null ? connectionInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the extension bytes as a bracketed list instead of an array
        // identity.
        return "LogEvent{eventTimeMs=" + eventTimeMs + ", eventCode=" + eventCode + ", eventUptimeMs=" + eventUptimeMs
                + ", sourceExtension=" + Arrays.toString(sourceExtension) + ", sourceExtensionJsonProto3="
                + sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds
                + ", networkConnectionInfo=" + networkConnectionInfo + "}";
    }
}
