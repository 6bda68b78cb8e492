// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** An ObservableTransformer. */
public interface ht2 {
    pj4 W(xg4 upstream);
}
