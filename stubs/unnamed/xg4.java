// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** An Observable under another minified name; k maps each item to another source. */
public abstract class xg4 extends Observable {
    public final xg4 k(a00 mapper) {
        throw new UnsupportedOperationException();
    }
}
