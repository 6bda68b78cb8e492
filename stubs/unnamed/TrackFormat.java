// Stand-in for media3 (a renamed Format; the name other fragments use for a track format): only the members the fragments call.
package unnamed;

/** The format of a media track. */
public class TrackFormat {
}
