/*
 * Produces one activity-bound value per `kind`: it can report full drawing, create a reporter,
 * build a `SavedStateFactory` from the activity and its launch extras, or build an
 * `androidx.activity.a` dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

public final class ActivityCallbackProvider implements ValueProducer {
    public final int kind;

    public final HostActivity activity;

    public ActivityCallbackProvider(HostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                return HostActivity.createReporter(this.activity);
            case 2: {
                HostActivity host = this.activity;
                // A missing launch intent gives null extras instead of failing.
                return new SavedStateFactory(host.getApplication(), host, host.getIntent() != null ? host.getIntent().getExtras() : null);
            }
            default: {
                HostActivity host = this.activity;
                androidx.activity.a dispatcher = new androidx.activity.a(new ActivityTask(host, 1));
                // Below API level 33 the dispatcher is returned without any lifecycle observer
                // attached.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The lifecycle observer is registered from the main thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Called off the main thread, the registration is posted and may happen
                        // after the dispatcher has already been returned.
                        new Handler(Looper.getMainLooper()).post(new DispatchTask(24, host, dispatcher));
                    } else {
                        host.getLifecycle().addObserver(new RegistryLifecycleObserver(1, dispatcher, host));
                    }
                }
                return dispatcher;
            }
        }
    }
}
