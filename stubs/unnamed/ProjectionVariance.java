// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.Variance, renamed): only the members the fragments call.
package unnamed;

/** The callers test for IN_VARIANCE and treat every other kind alike. */
public enum ProjectionVariance {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
