/*
 * What the native cashier bridge last learned about the native screen; NativeBridge keeps one in
 * its state field. No member of it is read yet.
 */
package unnamed;

public final class BridgeState {
}
