/*
 * Reads one emoji item out of the FlatBuffers data held by the metadata. The metadata's
 * TableCursor holds a vector of item offsets, and index selects one of them. getReader points a
 * per-thread ItemCursor at that item. The codepoint accessors read vector field 16, and toString
 * reads field 4 as the id. The cursor is shared by every rasterizer on the same thread, so each
 * accessor repositions it first, and a cursor obtained from getReader is only valid until the next
 * getReader call on that thread.
 */
package app.text;

import metadata.ItemCursor;
import metadata.TableCursor;

import java.nio.ByteBuffer;

public final class EmojiRasterizer {
    /**
     * There is one cursor per thread, created lazily, so reads allocate nothing and threads never
     * share a cursor.
     */
    public static final ThreadLocal<ItemCursor> threadLocalReader = new ThreadLocal<>();
    public volatile int cachedIndex = 0;
    public final androidx.emoji2.text.h_2 metadata;
    public final int index;

    public EmojiRasterizer(androidx.emoji2.text.h_2 metadataRepo, int i) {
        this.metadata = metadataRepo;
        this.index = i;
    }

    public final int getCodepoint(int i) {
        TableCursor reader = getReader();
        // An offset of 0 means the item lacks field 16, and the result is then 0.
        int __offset = reader.__offset(16);
        int get;
        if (__offset != 0) {
            ByteBuffer bb = reader.bb;
            int vectorStart = __offset + reader.bb_pos;
            // The word at vectorStart is a relative offset to the vector's length. Elements follow
            // 4 bytes later and are 4 bytes each, so i = 2 reads at the length position + 4 + 8.
            get = bb.getInt(i * 4 + (bb.getInt(vectorStart) + vectorStart + 4));
        } else {
            get = 0;
        }
        return get;
    }

    public final int getCodepointCount() {
        TableCursor reader = getReader();
        int __offset = reader.__offset(16);
        int count;
        if (__offset != 0) {
            int vectorStart = __offset + reader.bb_pos;
            int lengthPosition = reader.bb.getInt(vectorStart) + vectorStart;
            // The vector's length is stored as a 4-byte int at the position the relative offset
            // points to.
            count = reader.bb.getInt(lengthPosition);
        } else {
            count = 0;
        }
        return count;
    }

    public final ItemCursor getReader() {
        ThreadLocal<ItemCursor> threadLocal = threadLocalReader;
        ItemCursor itemCursor = threadLocal.get();
        if (itemCursor == null) {
            itemCursor = new ItemCursor();
            threadLocal.set(itemCursor);
        }
        androidx.emoji2.text.h_2 metadataRepo = this.metadata;
        TableCursor tableCursor2 = metadataRepo.a;
        // If the table lacks field 6, the cursor is returned without being moved and keeps
        // whatever position it last had on this thread.
        int __offset = tableCursor2.__offset(6);
        if (__offset != 0) {
            int vectorStart = __offset + tableCursor2.bb_pos;
            int elementsStart = tableCursor2.bb.getInt(vectorStart) + vectorStart + 4;
            // Each element is 4 bytes, so index 3 sits at elementsStart + 12. Its value is an
            // offset relative to its own position, which is added at the next step.
            int elementPosition = (this.index * 4) + elementsStart;
            int i = tableCursor2.bb.getInt(elementPosition) + elementPosition;
            ByteBuffer byteBuffer = tableCursor2.bb;
            itemCursor.bb = byteBuffer;
            short size;
            if (byteBuffer != null) {
                itemCursor.bb_pos = i;
                // The vtable is found by subtracting the signed offset stored at the table start,
                // and its first short is the vtable size.
                itemCursor.vtable_start = i - byteBuffer.getInt(i);
                size = itemCursor.bb.getShort(itemCursor.vtable_start);
            } else {
                size = 0;
                itemCursor.bb_pos = 0;
                itemCursor.vtable_start = 0;
            }
            itemCursor.vtable_size = size;
        }
        return itemCursor;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(", id:");
        TableCursor reader = getReader();
        int __offset = reader.__offset(4);
        // The id is printed in hex, or 0 when field 4 is absent.
        stringBuilder.append(Integer.toHexString(__offset != 0 ? reader.bb.getInt(__offset + reader.bb_pos) : 0));
        stringBuilder.append(", codepoints:");
        String str = " ";
        int count = getCodepointCount();
        // Each codepoint is printed in hex followed by a space, so the text ends with a trailing
        // space.
        for (int i = 0; i < count; i++) {
            stringBuilder.append(Integer.toHexString(getCodepoint(i)));
            stringBuilder.append(str);
        }
        return stringBuilder.toString();
    }
}
