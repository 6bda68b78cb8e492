// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** A connectable (published) Observable. */
public final class vi4 extends xg4 {
    public final ui4 holder;
    public final xg4 source;
    public final java.util.concurrent.atomic.AtomicReference current;

    public vi4(ui4 holder, xg4 source, java.util.concurrent.atomic.AtomicReference current) {
        this.holder = holder;
        this.source = source;
        this.current = current;
    }
}
