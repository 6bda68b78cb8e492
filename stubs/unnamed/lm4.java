// Stand-in for Glide (Options, minified): only the members the fragments call.
package unnamed;

public class lm4 {
}
