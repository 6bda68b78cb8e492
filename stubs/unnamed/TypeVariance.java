// Stand-in for kotlin-reflect (org.jetbrains.kotlin.types.Variance, renamed): only the members the fragments call.
package unnamed;

/** The switch map fills three ordinals, so the enum has three constants. */
public enum TypeVariance {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
