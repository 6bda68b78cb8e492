// Stand-in for Guava (an ImmutableMap with a cached key set, renamed): only the members the fragments call.
package unnamed;

public abstract class MapHolder extends MapView {
    public KeyView keySetView;

    public abstract KeyView createKeySet();
}
