/*
 * Shows download progress in the update dialog: a percentage once the total is known, otherwise
 * the megabytes read so far.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

public final class ProgressUpdateTask implements Runnable {
    public final UpdateManager manager;
    public final long total;
    public final ProgressBar bar;
    public final long bytesRead;
    public final TextView status;

    public ProgressUpdateTask(UpdateManager manager, long total, ProgressBar bar, long bytesRead, TextView status) {
        this.manager = manager;
        this.total = total;
        this.bar = bar;
        this.bytesRead = bytesRead;
        this.status = status;
    }

    @Override
    public void run() {
        String read = String.format(Locale.ROOT, "%.1f MB", bytesRead / 1048576.0);
        if (total > 0) {
            int percent = (int) Math.min(100L, bytesRead * 100L / total);
            bar.setIndeterminate(false);
            bar.setProgress(percent);
            status.setText("Mengunduh\u2026 " + percent + "% (" + read + " / "
                    + String.format(Locale.ROOT, "%.1f MB", total / 1048576.0) + ")");
        } else {
            status.setText("Mengunduh\u2026 " + read);
        }
    }
}
