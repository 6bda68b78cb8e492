/*
 * Holder pairing an Android Handler with a SourceWrapper listener, plus a mutable scheduled flag
 * that starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public boolean scheduled;
    public final SourceWrapper listener;

    public HandlerHolder(final Handler handler, final SourceWrapper listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
