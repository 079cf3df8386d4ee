/*
 * Holds immutable left, top, right and bottom insets, with value-based equality and conversion to
 * and from the platform Insets type. The factory returns one shared EMPTY instance for all-zero
 * values. union keeps the larger value on each side. Conversion to the platform type goes through
 * the nested helper.
 */
package app.graphics.compat;

import android.graphics.Insets;

public final class InsetsCompat {

    public final int bottom;
    public final int top;
    public final int right;
    public final int left;

    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the per-side maximum, so union of (4,0,0,8) and (2,6,0,3) is (4,6,0,8); null arguments
     * throw NullPointerException.
     */
    public static InsetsCompat union(InsetsCompat a,
                                     InsetsCompat b) {
        return of(Math.max(a.left, b.left),
                  Math.max(a.top, b.top),
                  Math.max(a.right, b.right),
                  Math.max(a.bottom, b.bottom));
    }

    /**
     * Equality still compares values, so a zero instance built with the constructor still equals
     * EMPTY.
     */
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0)
                ? EMPTY
                : new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toPlatformInsets() {
        return Api29Helper.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object objectArg) {
        if (this == objectArg) return true;
        if (objectArg == null || getClass() != objectArg.getClass()) return false;

        InsetsCompat insetsCompat = (InsetsCompat) objectArg;
        if (bottom != insetsCompat.bottom) return false;
        if (left != insetsCompat.left) return false;
        if (right != insetsCompat.right) return false;
        return top == insetsCompat.top;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, combined with the usual multiply-by-31 scheme, so
        // equal insets hash alike.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }

    /**
     * Wraps Insets.of, a platform call that exists only from API level 29.
     */
    public static final class Api29Helper {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
