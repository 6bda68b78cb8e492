/*
 * Makes ContentResolver observers that share this factory's resolver, descendant-notification flag
 * and kind.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentResolverObserverFactory implements ObserverFactory {
    public final ContentResolver resolver;
    public final boolean notifyForDescendants;
    public final int kind;

    public ContentResolverObserverFactory(ContentResolver r, boolean notify, int k) {
        this.kind = k;
        this.resolver = r;
        this.notifyForDescendants = notify;
    }

    @Override
    public final ResolverObserver newObserver(BundleAssets bc) {
        // Each branch builds a new ContentResolverObserver from this factory, whatever kind holds.
        // The observer reads its settings back from the factory, and the BundleAssets argument is
        // not used.
        switch(this.kind) {
            case 0:
                return new ContentResolverObserver(this);
            case 1:
                return new ContentResolverObserver(this);
            default:
                return new ContentResolverObserver(this);
        }
    }
}
