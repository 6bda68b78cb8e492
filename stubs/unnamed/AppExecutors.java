// Stand-in for a renamed library type that DispatchAdapter names (androidx.camera CameraXExecutors); only the members it calls.
package unnamed;

public final class AppExecutors {
    private AppExecutors() {
    }

    public static java.util.concurrent.Executor background() {
        return java.util.concurrent.Executors.newSingleThreadExecutor();
    }
}
