// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** A Function selected by kind. */
public final class a00 {
    public final int kind;
    public final Object target;

    public a00(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
