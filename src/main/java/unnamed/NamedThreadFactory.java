/*
 * Creates threads that all carry this factory's fixed name and daemon setting.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String str, boolean daemon) {
        this.name = str;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String r = this.name;
        // Checks the name through Intrinsics.g before any thread is created.
        Intrinsics.checkNotNullParameter(r, "$name");
        Thread thread = new Thread(runnable, r);
        // Set before the thread is returned and started, which is the only time Thread allows it.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
