/*
 * Shared state for periodically purging scheduled executors: a registry of executors and at most
 * one purge executor. The static initializer reads two system properties. When purging is enabled,
 * it starts a single-thread scheduler that runs MultiTaskRunnable(3) over the registry at a fixed
 * rate.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurge {
    public static final AtomicReference purgeExecutor = new AtomicReference();
    /**
     * Only the keys are used, as the set of executors to purge. MultiTaskRunnable removes keys
     * whose executor is shut down.
     */
    public static final ConcurrentHashMap purgeRegistry = new ConcurrentHashMap();
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static {
        boolean enabled;
        // Purging is on when the property is absent or cannot be read. Any value other than "true"
        // turns it off.
        try {
            final String property = System.getProperty("rx2.purge-enabled");
            if (property != null) {
                enabled = "true".equals(property);
            } else {
                enabled = true;
            }
        } catch (Throwable e) {
            enabled = true;
        }
        purgeEnabled = enabled;
        // The period is 1 second by default. It is read only when purging is enabled, and an
        // unparsable value falls back to 1.
        int periodSeconds = 1;
        if (enabled) {
            try {
                final String property = System.getProperty("rx2.purge-period-seconds");
                if (property != null) {
                    periodSeconds = Integer.parseInt(property);
                }
            } catch (Throwable e) {
                periodSeconds = 1;
            }
        }
        purgePeriodSeconds = periodSeconds;
        if (SchedulerPurge.purgeEnabled) {
            retry:
            while (true) {
                // A new pool is created only while no purge executor is installed. The
                // compare-and-set lets exactly one pool win.
                final ScheduledExecutorService current = (ScheduledExecutorService) SchedulerPurge.purgeExecutor.get();
                if (current != null) {
                    break;
                }
                final ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge",true));
                do {
                    if (SchedulerPurge.purgeExecutor.compareAndSet(current, scheduledThreadPool)) {
                        final MultiTaskRunnable purgeTask = new MultiTaskRunnable(3);
                        final long purgePeriodSeconds2 = SchedulerPurge.purgePeriodSeconds;
                        // The initial delay equals the period. With the default of 1, the first
                        // purge runs one second after start and then every second.
                        scheduledThreadPool.scheduleAtFixedRate(purgeTask, purgePeriodSeconds2, purgePeriodSeconds2, TimeUnit.SECONDS);
                        break retry;
                    }
                } while (SchedulerPurge.purgeExecutor.get() == current);
                // This line is reached only when another thread installed an executor first. The
                // unused pool is shut down, and the next pass sees the non-null value and exits.
                scheduledThreadPool.shutdownNow();
            }
        }
    }
}
