// Stand-in for expo-audio (a renamed observable value of a playlist): only the members the fragments call.
package unnamed;

public class PlaylistState {
    public Object value;

    public Object getValue() {
        return value;
    }
}
