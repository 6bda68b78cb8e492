// Stand-in for Apache Cordova (NativeToJsMessageQueue, renamed): only the members the fragments call.
package unnamed;

import java.util.LinkedList;

/** Messages waiting for the page; popAndEncodeAsJs takes them all as one script. */
public class MessageQueue {
    public final LinkedList<String> queue = new LinkedList<>();

    public synchronized String popAndEncodeAsJs() {
        if (queue.isEmpty()) return null;
        StringBuilder script = new StringBuilder();
        while (!queue.isEmpty()) script.append(queue.removeFirst());
        return script.toString();
    }
}
