/*
 * Calls the platform's android.text.EmojiConsistency.getEmojiConsistencySet by reflection and
 * returns its set unchanged when every element is an int[]. A null result, any element that is not
 * an int[], or any Throwable (such as the class not existing) yields an empty set.
 */
package app.text;

import android.annotation.SuppressLint;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class EmojiConsistencyReader {
    @SuppressLint({"BanUncheckedReflection"})
    public static Set<int[]> readEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set set = (Set) invoke;
            Iterator it = set.iterator();
            // The loop returns the original set once the iterator runs out. The first element that
            // is not an int[] drops out to the empty-set fallback.
            do {
                if (!it.hasNext()) {
                    return set;
                }
            } while (it.next() instanceof int[]);
            set = Collections.emptySet();
            return set;
        } catch (Throwable th) {
            return Collections.emptySet();
        }
    }
}
