// Stand-in for Media3 ExoPlayer (MediaSource, renamed): only the members the fragments call.
package unnamed;

public interface ResponseHandle {
}
