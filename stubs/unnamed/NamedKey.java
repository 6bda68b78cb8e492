// Stand-in for SoLoader (a renamed UnpackingSoSource.Dso): only the members the fragments call.
package unnamed;

/** A library to unpack: its name and a hash of its contents. */
public class NamedKey {
    public final String name;
    public final String hash;

    public NamedKey(String name, String hash) {
        this.name = name;
        this.hash = hash;
    }
}
