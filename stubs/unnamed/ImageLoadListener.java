// Stand-in for Fresco (a renamed ControllerListener): only the members the fragments call.
package unnamed;

import android.graphics.drawable.Animatable;

/** Hears the steps of one image request: submit, intermediate and final image, failure, release. */
public interface ImageLoadListener {
    void onSubmit(String id, Object callerContext);

    void onIntermediateImageSet(String id, Object imageInfo);

    void onIntermediateImageFailed(String id, Throwable throwable);

    void onFinalImageSet(String id, Object imageInfo, Animatable animatable);

    void onFailure(String id, Throwable throwable);

    void onRelease(String id);
}
