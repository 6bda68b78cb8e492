/*
 * UI-thread step of a printer job. Kind 1: a job found the Nearby devices permission missing
 * (API 31+), so the activity asks for it; the job itself has already failed with a message to try
 * again.
 */
package unnamed;

public final class PrinterUiRunnable implements Runnable {
    public final PrinterHelper helper;
    public final int kind;

    public PrinterUiRunnable(PrinterHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            helper.activity.requestPermissions(
                    new String[]{"android.permission.BLUETOOTH_CONNECT"}, PrinterHelper.REQ_BLUETOOTH_CONNECT);
        }
    }
}
