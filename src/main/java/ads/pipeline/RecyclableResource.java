/*
 * Wraps another Resource, passing its class, value and size straight through, and is handed out by
 * a shared pool built with ResourceFactory. Recycling while locked only marks the wrapper; unlock
 * then performs the deferred recycle.
 */
package ads.pipeline;

public final class RecyclableResource<Z> implements Resource<Z>, recycling.RecyclePools.Recyclable {
    public static final recycling.RecyclePools.FactoryPool POOL = recycling.RecyclePools.create(20, new ResourceFactory());
    public final recycling.Verification.Checker stateVerifier = new recycling.Verification.Checker();
    public Resource<Z> resource;
    public boolean isLocked;
    public boolean isRecycled;

    @Override
    public final Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public final Z get() {
        return resource.get();
    }

    @Override
    public final int getSize() {
        return resource.getSize();
    }

    @Override
    public final synchronized void recycle() {
        stateVerifier.verifyActive();
        isRecycled = true;
        if (!isLocked) {
            // The inner resource is recycled and the reference dropped before this wrapper returns
            // to the pool, so a pooled wrapper holds no old resource.
            resource.recycle();
            resource = null;
            POOL.release(this);
        }
    }

    @Override
    public final recycling.Verification.Checker getVerifier() {
        return stateVerifier;
    }

    public final synchronized void unlock() {
        stateVerifier.verifyActive();
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        // A recycle requested while locked runs now.
        if (isRecycled) {
            recycle();
        }
    }
}
