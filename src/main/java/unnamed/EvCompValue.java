/*
 * A value object for exposure compensation: whether it is supported, the current index, the
 * allowed range and the step size.
 */
package unnamed;

import android.util.Range;
import android.util.Rational;

public final class EvCompValue {
    public final int index;
    public final Range range;
    public final Rational step;
    public final boolean supported;

    public EvCompValue(boolean supported, int index, Range range, Rational step) {
        // The names are passed along so that the check can report which parameter was given.
        Checks.requireParam("range", range);
        Checks.requireParam("step", step);
        this.supported = supported;
        this.index = index;
        this.range = range;
        this.step = step;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvCompValue)) {
            return false;
        }
        EvCompValue other = (EvCompValue) obj;
        // The cheap primitive fields are compared before the range and the step.
        if (this.supported != other.supported) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        if (!Checks.equalOrBothNull(this.range, other.range)) {
            return false;
        }
        if (!Checks.equalOrBothNull(this.step, other.step)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains in the order supported, index, range, step, multiplying by 31 between steps;
        // range and step are dereferenced directly, so this depends on the constructor checks.
        return this.step.hashCode() + ((this.range.hashCode() + HashHelpers.mix(this.index, Boolean.hashCode(this.supported) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists all four fields in the order the constructor assigns them.
        return "EvCompValue(supported=" + this.supported + ", index=" + this.index + ", range=" + this.range + ", step=" + this.step + ")";
    }
}
