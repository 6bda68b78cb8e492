// Stand-in for androidx.media3 (common, a renamed TimestampAdjuster, minified name): only the members the fragments call.
package unnamed;

/** Adjusts stream timestamps. */
public class yh6 {
}
