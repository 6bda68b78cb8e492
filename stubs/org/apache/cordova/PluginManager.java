// Stand-in for Apache Cordova (PluginManager, minified): only the members the fragments call.
package org.apache.cordova;

public class PluginManager {
    /** postMessage: hands a message to the plugins; no plugin takes it here. */
    public Object k(String id, Object data) {
        return null;
    }
}
