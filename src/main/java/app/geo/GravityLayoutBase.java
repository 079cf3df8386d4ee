/*
 * Margin layout parameters that add a gravity value, plus a callback type with no arguments for
 * signalling completion.
 */
package app.geo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class GravityLayoutBase {
    public static class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        public GravityLayoutParams() {
            // -2 is WRAP_CONTENT for both width and height.
            super(-2, -2);
            // START | CENTER_VERTICAL
            this.gravity = 8388627;
        }

        public GravityLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.gravity = 0;
            // Reads gravity from index 0 of the b5.a_2.b styleable, defaulting to 0; recycle
            // returns the array to the framework.
            TypedArray array = context.obtainStyledAttributes(attrs, b5.a_2.b);
            this.gravity = array.getInt(0, 0);
            array.recycle();
        }

        public GravityLayoutParams(ViewGroup.LayoutParams source) {
            // Plain parameters carry no gravity, so it falls back to 0.
            super(source);
            this.gravity = 0;
        }

        public GravityLayoutParams(GravityLayoutParams source) {
            super(source);
            this.gravity = 0;
            // The super call copies the margins; gravity must be copied explicitly.
            this.gravity = source.gravity;
        }
    }

    public interface OnCompleteCallback {
        void onComplete();
    }
}
