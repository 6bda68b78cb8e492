// Stand-in for expo-brownfield (its navigation flag, renamed): only the members the app reads.
package unnamed;

/** When set, a back press on the React Native screen goes to the activity instead of to JavaScript. */
public final class BrownfieldFlags {
    public static volatile boolean forwardBackToActivity;

    private BrownfieldFlags() {
    }
}
