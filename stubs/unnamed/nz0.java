// Stand-in for the renamed interface that PinVerifier implements for verifyPin (R8 gave the app's
// biometric follow-up, PromiseHandle, this minified name): only the member the code calls.
package unnamed;

public interface nz0 extends PromiseHandle {
}
