/*
 * A callback with one method, which receives a CallbackEvent.
 */
package unnamed;

public interface EventCallback {
    void onEvent(CallbackEvent event);
}
