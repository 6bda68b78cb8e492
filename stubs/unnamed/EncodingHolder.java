// Stand-in for Firebase datatransport (Encoding, renamed): only the members the fragments call.
package unnamed;

public class EncodingHolder {
    public final String name;

    public EncodingHolder(String name) {
        this.name = name;
    }
}
