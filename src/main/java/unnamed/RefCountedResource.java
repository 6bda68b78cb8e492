/*
 * Wraps another resource handle and delays its recycling while locked. recycle only records the
 * request if locked, and unlock performs it afterwards. Once it has recycled, the wrapper drops
 * the inner resource and returns itself to POOL.
 */
package unnamed;

public final class RefCountedResource implements ResourceHandle, PoolableItem {
    public static final ObservableHolder POOL = PoolFactory.create(20, new PoolItemFactory(16));
    public ResourceHandle resource;
    public boolean locked;
    public boolean recycleRequested;

    public final StateChecker stateVerifier = new StateChecker();

    @Override
    public final StateChecker getStateVerifier() {
        return this.stateVerifier;
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    public final Class getResourceClass() {
        return this.resource.getResourceClass();
    }

    public final synchronized void unlock() {
        this.stateVerifier.check();
        if (this.locked) {
            this.locked = false;
            if (this.recycleRequested) {
                recycle();
            }
        } else {
            // A second unlock is rejected, so every unlock needs a preceding lock.
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public final Object get() {
        return this.resource.get();
    }

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.check();
        this.recycleRequested = true;
        if (!this.locked) {
            this.resource.recycle();
            // The inner resource stays null until the wrapper is reused, so get, getSize and
            // getResourceClass must not be called in between.
            this.resource = null;
            POOL.release(this);
        }
    }
}
