// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** An Observable made from an operation. */
public final class qu0 extends xg4 {
    public final int kind;
    public final Object operation;

    public qu0(int kind, Object operation) {
        this.kind = kind;
        this.operation = operation;
    }
}
