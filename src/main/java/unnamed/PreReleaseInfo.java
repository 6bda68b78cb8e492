/*
 * Value class holding an invisibility flag and a poisoningFeatures list. The constructor always
 * sets the list to EmptyFeatures.INSTANCE. Equality and hashing cover both fields.
 */
package unnamed;

import java.util.List;

public final class PreReleaseInfo {
    public final List poisoningFeatures;
    public final boolean isInvisible;

    public PreReleaseInfo(final boolean isInvisible) {
        this.isInvisible = isInvisible;
        this.poisoningFeatures = EmptyFeatures.INSTANCE;
    }

    @Override
    public final String toString() {
        return "PreReleaseInfo(isInvisible=" + this.isInvisible + ", poisoningFeatures=" + this.poisoningFeatures + ')';
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For example, true gives 1231 * 31 plus the
        // list hash.
        return Boolean.hashCode(this.isInvisible) * 31 + this.poisoningFeatures.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PreReleaseInfo)) return false;
        final PreReleaseInfo o = (PreReleaseInfo)other;
        return this.isInvisible == o.isInvisible && Checks.areEqual(this.poisoningFeatures, o.poisoningFeatures);
    }


}
