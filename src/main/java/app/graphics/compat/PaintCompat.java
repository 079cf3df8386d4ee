/*
 * Gives static access to Paint glyph lookup and blend-mode setting through small nested classes,
 * plus a zero flag constant.
 */
package app.graphics.compat;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintCompat {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        new ThreadLocal<>();
    }

    public static final class GlyphSupport {

        public static boolean hasGlyph(Paint p, String s) {
            return p.hasGlyph(s);
        }
    }

    public static final class BlendModeSupport {

        /**
         * The object must be a BlendMode; any other type throws ClassCastException.
         */
        public static void setBlendMode(Paint p, Object o) {
            p.setBlendMode((BlendMode) o);
        }
    }
}
