// Stand-in for Glide (WebpDrawable / GifDrawable, renamed): only the members the fragments call.
package unnamed;

public class AnimatedDrawable {
    public State state;

    /** The drawable's constant state; decoder is its frame decoder. */
    public static class State {
        public Object decoder;
    }
}
