// Stand-in for androidx.core (WindowInsetsAnimationCompat.BoundsCompat, renamed): only the members the fragments call.
package unnamed;

public class AnimationBounds {
}
