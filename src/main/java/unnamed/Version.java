/*
 * Immutable major.minor.patch value with value equality. `hashCode` uses the same three fields as
 * `equals`, so equal versions hash alike.
 */
package unnamed;

public final class Version {

    /**
     * Default version with every component set to 256.
     */
    public static final Version DEFAULT = new Version(256, 256, 256);

    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.patch) + HashUtils.mix(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    @Override
    public final String toString() {
        int minor = this.minor;
        int major = this.major;
        int patch = this.patch;
        // A zero patch is left out of the text: 1.2.0 prints as "1.2", while 1.2.3 prints in full.
        if (patch == 0) {
            return major + "." + minor;
        }
        return major + "." + minor + "." + patch;
    }
}
