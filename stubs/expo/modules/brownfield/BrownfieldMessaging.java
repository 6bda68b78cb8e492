// Stand-in for expo-brownfield (expo.modules.brownfield.BrownfieldMessaging, a Kotlin object): messages between the
// native host and the JS app. No JS runs here: the jsSendMessage / jsAddListener pair plays the JS side.
package expo.modules.brownfield;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrownfieldMessaging {
    public static final BrownfieldMessaging INSTANCE = new BrownfieldMessaging();

    private final Map<String, Function1<? super Map<String, Object>, Unit>> nativeListeners =
            Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Function1<? super Map<String, Object>, Unit>> jsListeners =
            Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong nextId = new AtomicLong();

    private BrownfieldMessaging() {
    }

    /** Registers a native listener for messages from JS; returns the id that removeListener takes. */
    public String addListener(Function1<? super Map<String, Object>, Unit> listener) {
        String id = "listener-" + nextId.incrementAndGet();
        nativeListeners.put(id, listener);
        return id;
    }

    public void removeListener(String id) {
        nativeListeners.remove(id);
    }

    /** Sends a message from native to the JS app. */
    public void sendMessage(Map<String, Object> message) {
        List<Function1<? super Map<String, Object>, Unit>> targets;
        synchronized (jsListeners) {
            targets = new ArrayList<>(jsListeners);
        }
        for (Function1<? super Map<String, Object>, Unit> listener : targets) listener.invoke(message);
    }

    /** The JS side's sendMessage: every native listener gets the message, in the order they registered. */
    public void jsSendMessage(Map<String, Object> message) {
        List<Function1<? super Map<String, Object>, Unit>> targets;
        synchronized (nativeListeners) {
            targets = new ArrayList<>(nativeListeners.values());
        }
        for (Function1<? super Map<String, Object>, Unit> listener : targets) listener.invoke(message);
    }

    /** The JS side's addListener: the listener gets every message native sends. */
    public void jsAddListener(Function1<? super Map<String, Object>, Unit> listener) {
        jsListeners.add(listener);
    }

    public void jsRemoveListener(Function1<? super Map<String, Object>, Unit> listener) {
        jsListeners.remove(listener);
    }
}
