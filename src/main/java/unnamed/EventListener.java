/*
 * Callback that receives one EventPayload per event.
 */
package unnamed;

public interface EventListener {
    void onEvent(EventPayload event);
}
