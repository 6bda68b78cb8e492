/*
 * Follows camera state changes and publishes a preview stream state to stateSink. An opening or
 * open camera, while no start is active, sets IDLE and chains futures through a24, uu4 and a kind
 * 26 MultiRoleAdapter, then registers a vk4 callback on the result. Closing or released states
 * reset to IDLE and cancel the pending chain, and onError does the same. setState publishes only
 * when the value changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Future;

public final class PreviewStreamController implements wg4 {
    public static final String TAG = "StreamStateObserver";
    public zi2 pendingFuture;
    public boolean started = false;
    public final nd0 source;
    public final gb4 stateSink;
    public final cv4 listener;
    /**
     * Read and written under this object's monitor; the constructor seeds it from the stream's
     * current value d.
     */
    public StreamState state;

    public PreviewStreamController(nd0 cameraControl, gb4 previewStreamStateStream, cv4 previewStreamControl) {
        this.source = cameraControl;
        this.stateSink = previewStreamStateStream;
        this.listener = previewStreamControl;
        synchronized (this) {
            this.state = (StreamState) previewStreamStateStream.d();
        }
    }

    @Override
    public final void a(Object cameraState) {
        od0 state = (od0) cameraState;
        od0 closing = od0.CLOSING;
        StreamState idle = StreamState.IDLE;
        // Any state other than CLOSING, CLOSED, RELEASING or RELEASED ends up here. Only OPENING,
        // OPEN and PENDING_OPEN start work, and only while started is false, so repeated open
        // events do not build a second chain.
        if (state != closing && state != od0.CLOSED && state != od0.RELEASING && state != od0.RELEASED) {
            if ((state == od0.OPENING || state == od0.OPEN || state == od0.PENDING_OPEN) && !this.started) {
                setState(idle);
                ArrayList callbacks = new ArrayList<>();
                nd0 camera;
                jl0 readyFuture = qb7.g(zi2.b(sz7.a(new a24(this, camera = this.source, callbacks))), new uu4(this), s28.a());
                uu4 transform = new uu4(this);
                yk1 executor = s28.a();
                // The last future is kept in pendingFuture so that a later close or error can
                // cancel it. cancel(false) does not interrupt work that is already running.
                qb7.a(this.pendingFuture = qb7.g(readyFuture, new MultiRoleAdapter(26, transform), executor), new vk4(this, callbacks, camera, false, 4), s28.a());
                this.started = true;
                return;
            }
        } else {
            // A close resets the state even when nothing was started; cancelling happens only
            // after a start.
            setState(idle);
            if (this.started) {
                this.started = false;
                Future future = this.pendingFuture;
                if (future != null) {
                    future.cancel(false);
                    this.pendingFuture = null;
                }
            }
        }
    }

    public final void setState(StreamState newState) {
        synchronized (this) {
            // Equal states return early, so repeated calls never republish. The sink is updated
            // outside the lock.
            if (this.state.equals(newState)) {
                return;
            }
            this.state = newState;
        }
        rn8.a(TAG, "Update Preview stream state to " + newState);
        this.stateSink.k(newState);
    }

    @Override
    public final void onError(Throwable th) {
        Future future = this.pendingFuture;
        if (future != null) {
            future.cancel(false);
            this.pendingFuture = null;
        }
        setState(StreamState.IDLE);
    }
}
