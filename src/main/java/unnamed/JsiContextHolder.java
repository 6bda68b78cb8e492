/*
 * Runtime holder that keeps only weak references to the React context and the worker, so it does
 * not keep them alive. `getWorker` and `getReactContext` can therefore return null once those
 * objects are collected. It owns its deallocator, runtime registry and callback store.
 * `jsiContext` starts unassigned and must be set before `getJsiContext` is used.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JSIContext;

import java.lang.ref.WeakReference;

public final class JsiContextHolder extends RuntimeHolder {

    public final WeakReference reactContextRef;
    public final WeakReference workerRef;
    public final ContextAccessor accessor;
    public final JNIDeallocator deallocator;
    public final RuntimeRegistry runtimeRegistry;
    public final CallbackStore callbackStore;

    public JSIContext jsiContext;

    public JsiContextHolder(RuntimeWorker worker, WeakReference reactContextRef) {
        this.reactContextRef = reactContextRef;
        WeakReference workerReference = new WeakReference(worker);
        this.workerRef = workerReference;
        // The holder shares the same weak reference object as `workerRef`, so both see the worker
        // disappear together.
        ContextHolder holder = new ContextHolderImpl(0);
        holder.reference = workerReference;
        this.accessor = new ContextAccessor(holder, null);
        this.deallocator = new JNIDeallocator(0);
        // The registry receives this holder, so it must not rely on `jsiContext` being set during
        // construction.
        this.runtimeRegistry = new RuntimeRegistry(this);
        this.callbackStore = new CallbackStore(0);
    }

    @Override
    public final RuntimeWorker getWorker() {
        return (RuntimeWorker) this.workerRef.get();
    }

    @Override
    public final CallbackStore getCallbackStore() {
        return this.callbackStore;
    }

    @Override
    public final JNIDeallocator getDeallocator() {
        return this.deallocator;
    }

    @Override
    public final JSIContext getJsiContext() {
        // Reading before assignment ends in an exception rather than returning null.
        JSIContext context = this.jsiContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("jsiContext");
        throw null;
    }

    @Override
    public final RuntimeRegistry getRuntimeRegistry() {
        return this.runtimeRegistry;
    }

    public final ReactApplicationContext getReactContext() {
        return (ReactApplicationContext) this.reactContextRef.get();
    }
}
