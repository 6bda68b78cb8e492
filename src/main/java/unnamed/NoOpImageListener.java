package unnamed;

import android.graphics.drawable.Animatable;

/**
 * Shared ImageLoadListener that ignores every callback; onIntermediateImageSet and onFinalImageSet
 * can still be overridden, while the four others are final, so subclasses can react only to
 * image-set events.
 */
public class NoOpImageListener implements ImageLoadListener {
    /**
     * A single stateless instance that can be shared instead of creating new listeners.
     */
    public static final NoOpImageListener INSTANCE = new NoOpImageListener();

    @Override
    public void onIntermediateImageSet(String id, Object imageInfo) {
        // no-op
    }

    @Override
    public final void onRelease(String id) {
        // no-op
    }

    @Override
    public final void onIntermediateImageFailed(String id, Throwable throwable) {
        // no-op
    }

    @Override
    public final void onSubmit(String id, Object callerContext) {
        // no-op
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        // no-op
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // no-op
    }
}
