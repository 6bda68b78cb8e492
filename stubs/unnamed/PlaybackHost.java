// Stand-in for media3 (a renamed player interface): only the members the fragments call.
package unnamed;

public interface PlaybackHost {
}
