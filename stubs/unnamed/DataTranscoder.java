// Stand-in for Glide (ResourceTranscoder, renamed): only the members the fragments call.
package unnamed;

public interface DataTranscoder {
    Resource transcode(Resource input, Options options);
}
