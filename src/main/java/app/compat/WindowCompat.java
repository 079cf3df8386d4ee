package app.compat;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowCompat {

    /**
     * Sets whether the decor view should fit root-level content views for windows.
     * See {@link Window#setDecorFitsSystemWindows(boolean)} for more details.
     *
     * @param window           The Window to adjust.
     * @param decorFitsSystemWindows Whether the decor view should fit root-level content views.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // From API 30 the platform method is called directly; older versions emulate it with
        // system UI visibility flags on the decor view.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
        } else {
            View decorView = window.getDecorView();
            int sys = decorView.getSystemUiVisibility();
            int flags;
            if (decorFitsSystemWindows) {
                // Clears only the three layout flags and keeps every other visibility bit already
                // set.
                flags = sys & ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                // Setting the flags lays content out behind the status and navigation bars.
                flags = sys | (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Keeps the API 30 method reference in a separate class, reached only after the version check.
     */
    public static final class Api30Impl {
        public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
