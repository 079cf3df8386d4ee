/*
 * Finds emoji metadata inside an OpenType font buffer. It reads the big-endian table directory to
 * find the meta table, then scans that table's data maps for an Emji or emji tag. The data at that
 * map's offset is wrapped as a FontMetadata root table read in little-endian order. All work
 * happens on a duplicate, so the mapped buffer's own position is untouched. Any failure, including
 * IOException, is rethrown without being wrapped.
 */
package app.text;

import metadata.FontMetadata;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public final class FontReader {
    public static FontMetadata readMetadata(MappedByteBuffer mappedByteBuffer) {
        try {
            ByteBuffer byteBuffer = mappedByteBuffer.duplicate();
            BufferCursor bufferCursor = new BufferCursor(byteBuffer);
            // This skips the 4-byte sfnt version. The next value read is numTables, as an unsigned
            // 16-bit value.
            bufferCursor.skip(4);
            int unsignedInt = byteBuffer.getShort() & 0xffff;
            // Directories with more than 100 tables are rejected.
            if (unsignedInt <= 100) {
                // This skips searchRange, entrySelector and rangeShift, 2 bytes each.
                bufferCursor.skip(6);
                int i = 0;
                long j;
                while (true) {
                    if (i >= unsignedInt) {
                        // -1 marks that no meta table was found.
                        j = -1;
                        break;
                    }
                    // Each table record is 16 bytes: tag, checksum (skipped), offset (kept in j)
                    // and length (skipped).
                    int tag = byteBuffer.getInt();
                    bufferCursor.skip(4);
                    j = bufferCursor.readUnsignedInt();
                    bufferCursor.skip(4);
                    // 0x6D657461 is the "meta" table tag
                    if (1835365473 == tag) {
                        break;
                    }
                    i++;
                }
                if (j != -1) {
                    // Skipping the difference moves the buffer to the absolute offset j. For
                    // example, position 76 and j = 300 give a skip of 224.
                    bufferCursor.skip((int) (j - ((long) byteBuffer.position())));
                    // This skips the meta header's version, flags and reserved fields, 4 bytes
                    // each. The next value is the data map count.
                    bufferCursor.skip(12);
                    long unsignedInt2 = bufferCursor.readUnsignedInt();
                    for (int i3 = 0; ((long) i3) < unsignedInt2; i3++) {
                        // Each data map holds a tag, a data offset relative to the start of the
                        // meta table, and a length that is not used here.
                        int tag = byteBuffer.getInt();
                        long unsignedInt3 = bufferCursor.readUnsignedInt();
                        bufferCursor.readUnsignedInt();
                        // "Emji" or "emji" data map tags
                        if (1164798569 == tag || 1701669481 == tag) {
                            ((Buffer) byteBuffer).position((int) (unsignedInt3 + j));
                            return readMetadataInternal(byteBuffer);
                        }
                    }
                }
                throw new IOException("Cannot read metadata.");
            }
            throw new IOException("Cannot read metadata.");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static FontMetadata readMetadataInternal(ByteBuffer byteBuffer) {
        FontMetadata fontMetadata = new FontMetadata();
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        // FlatBuffers data is little-endian, unlike the font directory read before it.
        byteBuffer.order(byteOrder);
        // The first 4 bytes hold the offset from the current position to the root table.
        int position = byteBuffer.position() + byteBuffer.getInt(byteBuffer.position());
        fontMetadata.bb = byteBuffer;
        fontMetadata.bb_pos = position;
        fontMetadata.vtable_start = position - byteBuffer.getInt(position);
        fontMetadata.vtable_size = fontMetadata.bb.getShort(fontMetadata.vtable_start);
        return fontMetadata;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at runtime, so the original Throwable propagates as is. The
        // RuntimeException return type lets a caller write throw rethrow(th).
        throw (T) thrown;
    }

    public static final class BufferCursor {
        public final ByteBuffer buffer;

        public BufferCursor(ByteBuffer byteBuffer) {
            this.buffer = byteBuffer;
            // This sets the byte order on the buffer itself, so every later read through this
            // buffer is big-endian until the order is changed again.
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
        }

        public final long readUnsignedInt() {
            // Masking turns the signed int into an unsigned value. For example, 0xFFFFFFFF becomes
            // 4294967295.
            return this.buffer.getInt() & 0xffffffffL;
        }

        public final void skip(int count) {
            ByteBuffer byteBuffer = this.buffer;
            ((Buffer) byteBuffer).position(byteBuffer.position() + count);
        }
    }
}
