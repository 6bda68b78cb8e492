// Stand-in for androidx.media3 (Format, minified): only the members the fragments call.
package unnamed;

public class yd2 {
}
