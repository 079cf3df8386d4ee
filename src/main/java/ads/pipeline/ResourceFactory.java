/*
 * Creates the empty RecyclableResource instances that RecyclableResource.POOL hands out.
 */
package ads.pipeline;

public final class ResourceFactory implements recycling.RecyclePools.Factory {
    @Override
    public final Object create() {
        return new RecyclableResource<>();
    }
}
