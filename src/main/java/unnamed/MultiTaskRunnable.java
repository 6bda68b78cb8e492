/*
 * Runnable whose action is chosen by kind. Kind 0 loads the EmojiRegistry inside a trace section,
 * kinds 1 and 2 do nothing, and kind 3 purges the executors registered in SchedulerPurge.
 * SchedulerPurge schedules kind 3 at a fixed rate.
 */
package unnamed;

import android.os.Trace;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;

    public MultiTaskRunnable(final int kind) {
        this.kind = kind;
    }

    private final void noop() {
    }

    private final void idle() {
    }

    private final void pass() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped when no EmojiRegistry instance exists yet.
                    if (EmojiRegistry.instance != null) {
                        EmojiRegistry.get().load();
                    }
                }
                finally {
                    // endSection sits in finally, so the trace section is closed even when loading
                    // throws.
                    Trace.endSection();
                }
                return;
            case 1: return;
            case 2: return;
            case 3:
                // The loop runs over a copy of the registry keys so entries can be removed during
                // it. Shut-down executors are dropped from the registry; live ones have their
                // cancelled tasks purged from their queues.
                for (final ScheduledThreadPoolExecutor purge : new ArrayList<ScheduledThreadPoolExecutor>(SchedulerPurge.purgeRegistry.keySet())) {
                    if (purge.isShutdown()) {
                        SchedulerPurge.purgeRegistry.remove(purge);

                    } else {
                        purge.purge();

                    }
                }
                return;
        }

    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 1 has its own name; every other kind uses the default Object string.
            case 1: return "EmptyRunnable";
            default: return super.toString();
        }
    }
}
