/*
 * Each get call returns a fresh random identifier: 12 bytes from the shared generator l0_2.i,
 * Base64-encoded.
 */
package c8;

import android.util.Base64;

/** Supplies random URL-safe Base64 identifiers. */
public final class k0_2 implements jh.n_2 {

    @Override
    public final Object get() {
        byte[] randomBytes = new byte[12];
        l0_2.i.nextBytes(randomBytes);
        // Flags 10 combine URL_SAFE and NO_WRAP, so 12 bytes always encode to exactly 16
        // characters with no padding or newline.
        return Base64.encodeToString(randomBytes, 10);
    }
}
