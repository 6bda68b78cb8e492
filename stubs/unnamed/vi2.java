// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** An operation that supplies its own source. */
public interface vi2 {
    xg4 a();
}
