// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** An Observable that chains a source after another. */
public final class ph4 extends xg4 {
    public final xg4 first;
    public final xg4 second;
    public final int kind;

    public ph4(xg4 first, xg4 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
