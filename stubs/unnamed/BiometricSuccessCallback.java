// Stand-in for firebase-components (ComponentMonitor's wrapping factory, renamed; R8 merged it into the class the app's biometric callback also uses): only the members the fragments call.
package unnamed;

public class BiometricSuccessCallback implements mv0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BiometricSuccessCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
