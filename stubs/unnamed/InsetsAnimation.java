// Stand-in for androidx.core (WindowInsetsAnimationCompat, renamed): only the members the fragments call.
package unnamed;

public class InsetsAnimation {
}
