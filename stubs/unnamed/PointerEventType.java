// Stand-in for React Native (a renamed PointerEventHelper.EVENT): only the members the fragments call.
package unnamed;

/**
 * The pointer event types, used by ordinal. The fragments name no constant, so none is declared
 * here: the real order is not known from the calls.
 */
public enum PointerEventType {
}
