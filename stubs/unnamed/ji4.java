// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** A shared Observable. */
public final class ji4 extends xg4 {
    public final ah4 source;

    public ji4(ah4 source) {
        this.source = source;
    }
}
