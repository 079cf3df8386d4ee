package app.binding;

import android.database.Cursor;

/**
 * One object that implements several single-method callback interfaces; the constructor argument
 * is ignored.
 */
public final class CodecQueryHelper implements g8.y_2.f_2, d9.g_2.a_2, md.q_2.a_2, uf.h_2 {
    public CodecQueryHelper(int i) {}

    /**
     * Throws NullPointerException when first is null; a null second is appended as the text
     * "null".
     */
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    // Accepts the frame ids "COMM" and "MLLT"; version 2 ids have only three characters
    @Override
    public boolean a(int version, int first, int second, int third, int fourth) {
        // The character codes are the ASCII values, so 67,79,77,77 spell COMM and 77,76,76,84
        // spell MLLT.
        CodecQueryHelper predicate = i9.d_2.u;
        return first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2)
                || first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2);
    }

    // True when the query returned at least one row
    @Override
    public Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        cd.b_2 encoding = md.q_2.L;
        return cursor.getCount() > 0;
    }

    // Prefers software codecs and rejects the raw MTK audio decoder on old API levels
    @Override
    public int b(Object o) {
        // Returns 1 for names starting with OMX.google or c2.android, -1 for the raw MTK decoder
        // below API 26, and 0 otherwise.
        String name = ((g8.l_2) o).a;
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? x7.b0_2.a_5 < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    @Override
    public uf.i_2 d(Object o) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 response = (com.google.firebase.remoteconfig.internal.b_2.a_2) o;
        return uf.l_2.e(null);
    }
}
