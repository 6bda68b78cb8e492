// Stand-in for Media3 ExoPlayer (a ResponseFactory part, renamed): only the members the fragments call.
package unnamed;

public class PoolSource {
}
