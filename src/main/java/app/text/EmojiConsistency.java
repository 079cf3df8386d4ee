/*
 * Delegates to EmojiConsistencyReader, returning a set of int-array entries.
 */
package app.text;

import java.util.Set;

public final class EmojiConsistency {
    public static Set<int[]> getEmojiConsistencySet() {
        return EmojiConsistencyReader.readEmojiConsistencySet();
    }
}
