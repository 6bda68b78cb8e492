/*
 * View-model state for a scan flow: config, repository, executor, status flags and a set of
 * observable value holders. The setters create their holder on first use and publish through
 * setOrPost. That lets them be called from any thread, with a synchronous update on the main
 * thread and a posted one elsewhere. getMaxLength derives the allowed input length from the config
 * and options.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public class ScanViewModel extends BaseViewModel {
    public Executor executor;
    public ScanRepository repository;
    public ScanConfig config;
    public BundleAssets options;
    public ValueHolder2 resultData;
    public ValueHolder2 messageData;
    public ValueHolder2 updateData;
    public ValueHolder2 progressData;
    public ValueHolder2 visibilityData;
    public ValueHolder2 sizeData;
    public ValueHolder2 stateData;
    public ValueHolder2 errorData;
    public String key;
    public int retryCount = 0;
    public boolean autoStart = true;
    public boolean isReady;
    public boolean isEnabled;
    public boolean isLoading;
    public boolean isActive;
    public boolean isCanceled;
    public LoginCallback session;
    public int offset = 0;
    public ScanListener listener;
    public RendererHost callback;

    /** Sets the value directly on the main thread, otherwise posts it. */
    public static void setOrPost(ValueHolder2 liveData, Object value) {
        // On the main thread setValue takes effect at once. From other threads postValue hands the
        // value to the main thread instead.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(value);
        }
        else {
            liveData.postValue(value);
        }
    }

    /**
     * Without a config the result is 0. A non-zero config.maxLength always wins. Otherwise the
     * result is 15 when options are set and 255 when they are not; for example, maxLength 0 with
     * options present gives 15.
     */
    public final int getMaxLength() {
        if (this.config == null) {
            return 0;
        }
        final BundleAssets options = this.options;
        int maxLength = this.config.maxLength;
        if (maxLength != 0) {
            return maxLength;
        }
        if (options != null) {
            maxLength = 15;
        }
        else {
            maxLength = 255;
        }
        return maxLength;
    }

    public final void setResult(VerificationResult verification) {
        // Holders are created lazily, so a holder stays null until its setter is first called.
        if (this.resultData == null) {
            this.resultData = new ValueHolder2();
        }
        setOrPost(this.resultData, verification);
    }

    public final void setMessage(CharSequence buf) {
        if (this.messageData == null) {
            this.messageData = new ValueHolder2();
        }
        setOrPost(this.messageData, buf);
    }

    public final void setProgress(int value) {
        if (this.progressData == null) {
            this.progressData = new ValueHolder2();
        }
        // The int is boxed before being stored in the holder.
        setOrPost(this.progressData, value);
    }

    public final void setVisible(boolean visible) {
        if (this.visibilityData == null) {
            this.visibilityData = new ValueHolder2();
        }
        // Same lazy-create-then-publish pattern as the other setters.
        setOrPost(this.visibilityData, visible);
    }
}
