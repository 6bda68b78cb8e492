// Stand-in for React Native (ImageStoreManager, minified): only the members the fragments call.
package com.facebook.react.modules.camera;

import com.facebook.react.bridge.Callback;

public class ImageStoreManager {
    /** getBase64ForTag: reads the image at uri and answers success with its base64 or error with a message. */
    public static void a(ImageStoreManager manager, String uri, Callback success, Callback error) {
        error.invoke("Image store is not available");
    }
}
