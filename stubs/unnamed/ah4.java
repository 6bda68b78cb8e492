// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** A ref-counted Observable over a connectable one. */
public final class ah4 extends xg4 {
    public final vi4 source;
    public final int kind;

    public ah4(vi4 source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
