// Stand-in for Glide (ResourceTranscoder, minified): only the members the fragments call.
package unnamed;

public interface jf {
    /** transcode. */
    il5 D(il5 resource, lm4 options);
}
