/*
 * Reports whether a Rational is NaN, zero or either infinity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Rational;

public abstract class RationalChecks {
    public static final boolean isUnusable(Rational rational) {
        // Values are compared with equals, so a null argument matches none of the constants and
        // yields false.
        return Intrinsics.areEqual(rational, Rational.NaN) || Intrinsics.areEqual(rational, Rational.ZERO) || Intrinsics.areEqual(rational, Rational.NEGATIVE_INFINITY) || Intrinsics.areEqual(rational, Rational.POSITIVE_INFINITY);
    }
}
