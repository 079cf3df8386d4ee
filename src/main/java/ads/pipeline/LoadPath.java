/*
 * Tries a fixed, non-empty list of decode paths in order and returns the first non-null resource.
 * Exceptions from failed paths are gathered in a list borrowed from a pool and, if no path
 * succeeds, thrown together as one LoadFailedException. The list goes back to the pool whatever
 * the outcome.
 */
package ads.pipeline;

import com.google.android.gms.internal.measurement.a1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadPath<Data, ResourceType, Transcode> {

    public final pools.ObjectPool<List<Throwable>> listPool;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;

    public LoadPath(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, recycling.RecyclePools.FactoryPool listPool) {
        this.listPool = listPool;
        if (decodePaths.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.decodePaths = decodePaths;
        // Built once, so String, Bitmap and Drawable classes give the message Failed
        // LoadPath{String->Bitmap->Drawable}.
        failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public final Resource load(int width, int height, settings.DecodeOptions options, com.bumptech.glide.load.data.e_2 fetcher, DecodeTask.Callback callback) throws LoadFailedException {
        Object acquired = listPool.acquire();
        a1_2.j(acquired);
        List acquire = (List) acquired;
        try {
            int size = decodePaths.size();
            Resource result = null;
            for (int i = 0; i < size; i++) {
                DecodePath<Data, ResourceType, Transcode> decodePath = decodePaths.get(i);
                try {
                    // A path that returns null without throwing records nothing, and the loop
                    // moves on to the next path.
                    result = decodePath.decode(width, height, options, fetcher, callback);
                } catch (LoadFailedException e) {
                    acquire.add(e);
                }
                if (result != null) {
                    break;
                }
            }
            if (result != null) {
                return result;
            }
            // The causes are copied because the pooled list is released in finally and may then be
            // reused.
            throw new LoadFailedException(failureMessage, new ArrayList(acquire));
        } finally {
            listPool.release(acquire);
        }
    }

    @Override
    public final String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(decodePaths.toArray()) + "}";
    }
}
