/*
 * Background job of the native cashier bridge. Kind 0 (NativeBridge.captureSnapshot): crops the
 * WebView's area, left/top/width/height in window pixels, out of the window bitmap, then on the UI
 * thread lays the crop over the WebView as the bridge's snapshotView, the cover MainActivity's
 * onResume takes away once the page has drawn again. snapshotting is cleared in every case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class BridgeTask implements Runnable {
    public final NativeBridge bridge;
    public final Bitmap bitmap;
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final int kind;

    public BridgeTask(NativeBridge bridge, Bitmap bitmap, int left, int top, int width, int height, int kind) {
        this.bridge = bridge;
        this.bitmap = bitmap;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public void run() {
        final NativeBridge b = bridge;
        final Bitmap crop;
        try {
            crop = Bitmap.createBitmap(bitmap, left, top, width, height);
        } catch (Throwable error) {
            b.snapshotting = false;
            FileNames.logFailure("snap_crop_failed ", "ShopTillNative", error);
            return;
        }
        b.activity.runOnUiThread(() -> cover(b, crop));
    }

    /** Lays the crop over the WebView in its parent, replacing an older cover. */
    static void cover(NativeBridge b, Bitmap crop) {
        try {
            if (b.webView == null || !(b.webView.getParent() instanceof ViewGroup)) return;
            ViewGroup parent = (ViewGroup) b.webView.getParent();
            ImageView old = b.snapshotView;
            if (old != null && old.getParent() instanceof ViewGroup) ((ViewGroup) old.getParent()).removeView(old);
            ImageView view = new ImageView(b.activity);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageBitmap(crop);
            ViewGroup.LayoutParams source = b.webView.getLayoutParams();
            ViewGroup.LayoutParams params = source instanceof FrameLayout.LayoutParams
                    ? new FrameLayout.LayoutParams((FrameLayout.LayoutParams) source)
                    : new ViewGroup.LayoutParams(b.webView.getWidth(), b.webView.getHeight());
            parent.addView(view, parent.indexOfChild(b.webView) + 1, params);
            b.snapshotView = view;
            Log.i("INPOSKasirNative", "snap_cover " + crop.getWidth() + "x" + crop.getHeight());
        } catch (Throwable error) {
            FileNames.logFailure("snap_cover_failed ", "ShopTillNative", error);
        } finally {
            b.snapshotting = false;
        }
    }
}
