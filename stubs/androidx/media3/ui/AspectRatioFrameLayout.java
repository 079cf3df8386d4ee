// Stand-in for Media3's androidx.media3.ui.AspectRatioFrameLayout (not served): a frame that keeps
// its resize mode.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0, RESIZE_MODE_FIXED_WIDTH = 1, RESIZE_MODE_FIXED_HEIGHT = 2,
        RESIZE_MODE_FILL = 3, RESIZE_MODE_ZOOM = 4;

    private int resizeMode = RESIZE_MODE_FIT;

    public AspectRatioFrameLayout(Context context) { super(context); }
    public AspectRatioFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getResizeMode() { return resizeMode; }
    /**
     * Stored only: the library measures by it.
     */
    public void setResizeMode(int resizeMode) { this.resizeMode = resizeMode; }
}
