/*
 * Size hint for an Iterable: a Collection's own size, otherwise the fixed value 10.
 */
package app.collect;

import java.util.Collection;

public class CollectionUtils {
    public static final int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
