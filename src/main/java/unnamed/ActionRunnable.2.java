package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final HostActivity host;

    public ActionRunnable(HostActivity host, int which) {
        this.kind = which;
        this.host = host;
    }

    @Override
    public void run() {
        int k = this.kind;
        if (k != 0) {
            // any other kind runs the host's pending action
            HostActivity.runPendingAction(this.host);
        } else {
            // case 0
            this.host.invalidateMenu();
        }
    }
}
