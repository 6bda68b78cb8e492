// Stand-in for androidx.webkit's JavaScriptReplyProxy under its renamed name: posts a reply back
// to the page that sent a message. The Chromium stand-in hands each message one of these.
package unnamed;

public abstract class WebCallback {
    public abstract void postMessage(String message);

    public void reply(String message) {
        postMessage(message);
    }

    public void send(String message) {
        postMessage(message);
    }

    public void sendResult(String message) {
        postMessage(message);
    }

    public void onResult(String message) {
        postMessage(message);
    }
}
