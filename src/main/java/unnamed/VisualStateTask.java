/*
 * Runs a task once the WebView reports that the content present when the callback was posted is
 * drawn (NativeBridge, SwitchTask opcode 1).
 */
package unnamed;

import android.webkit.WebView;

public final class VisualStateTask extends WebView.VisualStateCallback {
    public final SwitchTask task;

    public VisualStateTask(SwitchTask task) {
        this.task = task;
    }

    @Override
    public void onComplete(long requestId) {
        task.run();
    }
}
