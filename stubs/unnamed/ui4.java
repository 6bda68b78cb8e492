// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** The publish holder around a shared reference. */
public final class ui4 {
    public final java.util.concurrent.atomic.AtomicReference reference;

    public ui4(java.util.concurrent.atomic.AtomicReference reference) {
        this.reference = reference;
    }
}
