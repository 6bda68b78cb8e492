// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** A Consumer. */
public interface ak4 {
    void accept(Object value);
}
