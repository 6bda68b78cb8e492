// Stand-in for ML Kit document scanner (the task that reads a scan result, renamed): only the members the fragments call.
package unnamed;

import android.content.Intent;

public class ScanResultTask implements Runnable {
    public final ScannerClient client;
    public final int resultCode;
    public final Intent data;
    public final TaskSource source;

    public ScanResultTask(ScannerClient client, int resultCode, Intent data, TaskSource source) {
        this.client = client;
        this.resultCode = resultCode;
        this.data = data;
        this.source = source;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
