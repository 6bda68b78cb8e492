// Stand-in for a renamed library class built with a kind and a value (react-native-ble-plx property names): only the members the fragments call.
package unnamed;

public class e27 {
    public final int kind;
    public final Object value;

    public e27(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Names the property bits. */
    public String K(int properties) {
        throw new UnsupportedOperationException();
    }
}
