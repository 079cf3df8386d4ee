package app.autosize;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class AutoSizeTextView extends AppCompatTextView {

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    // The style attribute is not passed on
    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is dropped and 0 is passed, so a theme style given here has no effect.
        super(context, attrs, 0);
    }

    /**
     * Sets the progress.
     */
    public abstract void setProgress(float progress);

    /**
     * Sets animation listener
     */
    public abstract void setAnimationListener(TextSizeListener listener);

}
