/*
 * One-shot global layout listener that waits for the text view's first layout, then copies its
 * current text size into the shared helper and records where the first line starts horizontally:
 * the left edge for left-to-right layout, the right edge otherwise.
 */
package app.autosize;

import android.view.View;
import android.view.ViewTreeObserver;

import effects.TextEffect;

public final class AutoSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AutoSizeTextHelper fitter;

    public AutoSizeLayoutListener(TextEffect fitter) {
        this.fitter = fitter;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first means this runs only after the first layout pass, not on every
        // later one.
        fitter.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Retrieve the current text size
        fitter.textSize = fitter.textView.getTextSize();

        // The view's size is queried but not kept
        fitter.textView.getWidth();
        fitter.textView.getHeight();

        // Reset before the try so that any failure, such as a null layout, leaves the offset at 0.
        fitter.lineOffset = 0;
        try {
            if (fitter.textView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                fitter.lineOffset = fitter.textView.getLayout().getLineLeft(0);
            } else {
                fitter.lineOffset = fitter.textView.getLayout().getLineRight(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
