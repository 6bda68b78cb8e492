/*
 * Adapts a sink to the emitter interface: each emitted value is sent into the wrapped sink.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Emits each value by sending it into the wrapped sink. */
public final class SuspendEmitter implements AudioScope {

    public final ElementSink delegate;

    public SuspendEmitter(ChannelScope scope) {
        this.delegate = scope;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        Object e = this.delegate.send(continuation, t);
        // The suspension marker is returned unchanged so the caller suspends; any other send
        // result is replaced by Unit.
        return e == CoroutineSingletons.COROUTINE_SUSPENDED ? e : Unit.INSTANCE;
    }
}
