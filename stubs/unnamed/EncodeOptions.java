// Stand-in for Glide (a renamed Options as an Encoder gets them): only the members the fragments call.
package unnamed;

/** Options given with a file to encode. */
public class EncodeOptions {
}
