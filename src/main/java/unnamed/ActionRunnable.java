/*
 * Defers one of several notifications to a TaskHost's connection source, to be run later as a
 * Runnable. Each constructor only fixes the action code and stores the owner, ignoring its other
 * arguments, and run maps that code to a message number, payload and target before calling send.
 * The (HostActivity, int) constructor gives it a second role: run then acts on that activity.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    /**
     * Set by the constructor used: 3 and 4 by the (int, long) and (long, int) overloads, 6 by the
     * format overload, 0 by the name overload, or any value given to the (Object, int) one.
     */
    public final int action;
    /**
     * Its host must be a TaskHost when run executes, or the cast throws ClassCastException.
     */
    public final KeyHasher owner;
    /**
     * Set only by the (HostActivity, int) constructor: 0 invalidates the host's menu, any other
     * value runs the host's pending action.
     */
    public final int kind;
    public final HostActivity host;

    public ActionRunnable(KeyHasher keyHasher, int number, long time) {
        this.action = 3;
        this.owner = keyHasher;
        this.kind = 0;
        this.host = null;
    }

    /**
     * Told apart from the previous overload only by parameter order: new ActionRunnable(h, 5L, 2)
     * picks this one, so run sends message 1021.
     */
    public ActionRunnable(KeyHasher keyHasher, long time, int number) {
        this.action = 4;
        this.owner = keyHasher;
        this.kind = 0;
        this.host = null;
    }

    public ActionRunnable(KeyHasher keyHasher, TrackFormat format, FormatEvaluation evaluation) {
        this.action = 6;
        this.owner = keyHasher;
        this.kind = 0;
        this.host = null;
    }

    public ActionRunnable(KeyHasher keyHasher, Object obj, int i) {
        this.action = i;
        this.owner = keyHasher;
        this.kind = 0;
        this.host = null;
    }

    public ActionRunnable(KeyHasher keyHasher, String name, long start, long duration) {
        this.action = 0;
        this.owner = keyHasher;
        this.kind = 0;
        this.host = null;
    }

    public ActionRunnable(HostActivity host, int which) {
        this.action = 0;
        this.owner = null;
        this.kind = which;
        this.host = host;
    }

    // Sends the event selected by action to the host's source.
    @Override // java.lang.Runnable
    public final void run() {
        if (this.host != null) {
            runHostAction();
            return;
        }
        int action = this.action;
        KeyHasher owner = this.owner;
        switch (action) {
            case 0: {
                TaskHost taskHost = (TaskHost) owner.host;
                String tag = CrcUtil.TAG;
                SourceWrapper sourceWrapper = taskHost.connection.source;
                sourceWrapper.send(sourceWrapper.defaultTarget(), 1016, new ListenerEvent(14));
                return;
            }
            case 1: {
                TaskHost taskHost = (TaskHost) owner.host;
                String tag = CrcUtil.TAG;
                SourceWrapper sourceWrapper = taskHost.connection.source;
                sourceWrapper.send(sourceWrapper.defaultTarget(), 1030, new ListenerSignal(27));
                return;
            }
            case 2: {
                TaskHost taskHost = (TaskHost) owner.host;
                String tag = CrcUtil.TAG;
                SourceWrapper sourceWrapper = taskHost.connection.source;
                sourceWrapper.send(sourceWrapper.defaultTarget(), 1019, new ListenerEvent(3));
                return;
            }
            // Actions 3 and 4 send to the target derived from the source's configured target
            // instead of the default one.
            case 3: {
                TaskHost taskHost = (TaskHost) owner.host;
                String tag = CrcUtil.TAG;
                SourceWrapper sourceWrapper = taskHost.connection.source;
                sourceWrapper.send(sourceWrapper.targetFor((EventTarget) sourceWrapper.config.target), 1018, new ListenerEvent(19));
                return;
            }
            case 4: {
                TaskHost taskHost = (TaskHost) owner.host;
                String tag = CrcUtil.TAG;
                SourceWrapper sourceWrapper = taskHost.connection.source;
                sourceWrapper.send(sourceWrapper.targetFor((EventTarget) sourceWrapper.config.target), 1021, new ListenerEvent(21));
                return;
            }
            case 5: {
                TaskHost taskHost = (TaskHost) owner.host;
                String tag = CrcUtil.TAG;
                SourceWrapper sourceWrapper = taskHost.connection.source;
                sourceWrapper.send(sourceWrapper.defaultTarget(), 1015, new ListenerNotice(2));
                return;
            }
            // Action 6 from the format overload, and any code outside 0 to 5 given to the (Object,
            // int) overload, ends here and sends 1017.
            default: {
                TaskHost taskHost = (TaskHost) owner.host;
                String tag = CrcUtil.TAG;
                SourceWrapper sourceWrapper = taskHost.connection.source;
                sourceWrapper.send(sourceWrapper.defaultTarget(), 1017, new ListenerEvent(27));
                return;
            }
        }
    }

    // The androidx.activity role: acts on the HostActivity given to the (HostActivity, int)
    // constructor.
    public final void runHostAction() {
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
