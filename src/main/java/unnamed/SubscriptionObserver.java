/*
 * Serves as a secondary subscriber for an owner observer reached through owner: kind 0 treats the
 * owner as a CoordinatedObserver, and any other kind treats it as a GatedObserver. The object is
 * itself an AtomicReference holding its own upstream Disposable, set once in onSubscribe.
 * Completion or error on this side disposes the owner's upstream, then emits the terminal signal
 * downstream through SerialEmitter, sharing the owner's errors holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionObserver extends AtomicReference implements StreamObserver {
    public final int kind;
    /**
     * Declared as AtomicInteger but cast to the owner class that matches kind, so the owner must
     * really be that class.
     */
    public final AtomicInteger owner;

    public SubscriptionObserver(AtomicInteger parent, int kind) {
        this.kind = kind;
        this.owner = parent;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                CoordinatedObserver coordinated = (CoordinatedObserver) this.owner;
                DisposableUtil.dispose(coordinated.upstream);
                SerialEmitter.emitComplete(coordinated.downstream, coordinated, coordinated.errors);
                break;
            default:
                GatedObserver gated = (GatedObserver) this.owner;
                DisposableUtil.dispose(gated.upstream);
                SerialEmitter.emitComplete(gated.downstream, gated, gated.errors);
                break;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
            default:
                DisposableUtil.setOnce(this, disposable);
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            // Kind 0 only notifies the owner; the value itself is ignored.
            case 0:
                ((CoordinatedObserver) this.owner).otherEmitted();
                break;
            // For any other kind the first item ends this subscription: it disposes itself, then
            // completes the owner's downstream exactly as onComplete would.
            default:
                DisposableUtil.dispose(this);
                onComplete();
                break;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                CoordinatedObserver coordinated = (CoordinatedObserver) this.owner;
                DisposableUtil.dispose(coordinated.upstream);
                SerialEmitter.emitError(coordinated.downstream, th, coordinated, coordinated.errors);
                break;
            default:
                GatedObserver gated = (GatedObserver) this.owner;
                DisposableUtil.dispose(gated.upstream);
                SerialEmitter.emitError(gated.downstream, th, gated, gated.errors);
                break;
        }
    }
}
