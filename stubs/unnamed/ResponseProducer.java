// Stand-in for Media3 ExoPlayer (MediaSource.Factory, renamed): only the members the fragments call.
package unnamed;

public interface ResponseProducer {
    ResponseHandle create(MediaItem item);
}
