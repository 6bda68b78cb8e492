/*
 * Relays subscription, error and completion signals from an upstream source to a downstream
 * observer, letting only the first terminal signal through. The atomic state inherited from
 * AtomicObserverBase guards termination, and the upstream handle stored in onSubscribe is what
 * dispose cancels. Both kind values behave the same in every method.
 */
package unnamed;

public final class DualObserver extends AtomicObserverBase implements ObserverInterface, ObserverExtension {
    /**
     * Set only by onSubscribe; calling dispose before it would dereference null.
     */
    public Disposable upstream;
    public final int kind;

    public DualObserver(DownstreamObserver downstream, int i) {
        super(downstream);
        this.kind = i;
    }

    @Override // unnamed.AtomicObserverBase, unnamed.Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                super.dispose();
                this.upstream.dispose();
                return;
            default:
                super.dispose();
                this.upstream.dispose();
                return;
        }
    }

    @Override // unnamed.ObserverExtension
    public void onComplete() {
        // ignore once a terminal state bit is set
        if ((get() & 54) != 0) {
            return;
        }
        // Writing 2 sets one of the mask bits, since 54 is 2 + 4 + 16 + 32, so any later
        // onComplete or onError is dropped.
        lazySet(2);
        this.downstream.onComplete();
    }

    @Override // unnamed.ObserverInterface
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                // After termination the error is handed to ErrorReporter instead of downstream, so
                // it is not lost silently.
                if ((get() & 54) != 0) {
                    ErrorReporter.report(th);
                    return;
                } else {
                    lazySet(2);
                    this.downstream.onError(th);
                    return;
                }
            default:
                if ((get() & 54) != 0) {
                    ErrorReporter.report(th);
                    return;
                } else {
                    lazySet(2);
                    this.downstream.onError(th);
                    return;
                }
        }
    }

    @Override // unnamed.ObserverInterface
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // The handle is kept and this observer passed downstream only if validation
                // accepts it against the current upstream.
                if (DisposableChecks.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableChecks.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
        }
    }
}
