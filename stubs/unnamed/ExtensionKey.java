// Stand-in for protobuf-javalite (ExtensionRegistryLite.ObjectIntPair, renamed): only the members the fragments call.
package unnamed;

/** A containing message and a field number; equal when both are. */
public final class ExtensionKey {
    public final MessageLite message;
    public final int number;

    public ExtensionKey(MessageLite message, int number) {
        this.message = message;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExtensionKey)) {
            return false;
        }
        ExtensionKey that = (ExtensionKey) other;
        return message == that.message && number == that.number;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(message) * 65535 + number;
    }
}
