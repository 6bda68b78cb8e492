// Stand-in for a renamed library type that DispatchAdapter names (Capacitor Logger); only the members it calls.
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void report(String message) {
        android.util.Log.e("Capacitor", message);
    }
}
