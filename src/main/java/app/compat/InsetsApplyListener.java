package app.compat;

import android.view.View;

/**
 * Public listener interface for inset apply callbacks.
 */
public interface InsetsApplyListener {
    /**
     * Receives the view and its current insets and returns a WindowInsetsState.
     */
    WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets);
}
