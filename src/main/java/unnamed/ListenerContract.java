/*
 * Contract for receiving codec outputs and errors, setting a listener and releasing, plus a shared
 * DEFAULT instance.
 */
package unnamed;

public interface ListenerContract {
    void onError(WrappedException error);

    void setListener(Listener listener);

    void release();

    void onEvent(MediaCodecOutput output);

    DefaultListener DEFAULT = new DefaultListener(13);

}
