/*
 * Looks up a SavedStateHandleController stored in a view model's tags. If it exists and its X flag
 * is false, its a method is called with the lifecycle and registry, and then the registry's d step
 * runs or is deferred.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LegacySavedStateHandleController$tryToAddRecreator$1;
import unnamed.SavedStateHandleController;

import java.util.HashMap;

public abstract class SavedStateHelper {
    public static final void attachHandleController(final ViewModelHolder viewModelHolder, final SavedStateRegistry savedStateRegistry, final Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        final HashMap tags = viewModelHolder.tags;
        Object tag;
        if (tags == null) {
            tag = null;
        } else {
            // The tags map is read while holding its own lock; a null map means no controller, so
            // nothing happens.
            synchronized (tags) {
                tag = viewModelHolder.tags.get("androidx.lifecycle.savedstate.vm.tag");
            }
        }
        final SavedStateHandleController controller = (SavedStateHandleController) tag;
        if (controller != null) {
            if (!controller.X) {
                controller.a(lifecycle, savedStateRegistry);
                final LifecycleState state = ((androidx.lifecycle.a)lifecycle).c;
                // registry.d() runs at once when the lifecycle is INITIALIZED or at least STARTED.
                // In any other state a LegacySavedStateHandleController$tryToAddRecreator$1
                // observer is registered instead.
                if (state == LifecycleState.INITIALIZED || state.compareTo(LifecycleState.STARTED) >= 0) {
                    savedStateRegistry.d();
                }
                else {
                    lifecycle.addObserver(new LegacySavedStateHandleController$tryToAddRecreator$1(lifecycle, savedStateRegistry));
                }
            }
        }
    }
}
