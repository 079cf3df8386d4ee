/*
 * Turns a View click into a position callback: each instance fixes one handler and one position
 * when built, and onClick passes only that position to onItemClicked, ignoring which View was
 * clicked.
 */
package app.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickHandler listener;
    public final int position;

    public ClickListener(ClickHandler clickHandler, int i) {
        this.listener = clickHandler;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClicked(this.position);
    }

    /** Implementers override one of these names; each default hands the click on to the next. */
    public interface ClickHandler {
        /**
         * If the implementer overrides none of these names, the call runs down to the empty last
         * method and the click does nothing.
         */
        default void onItemClicked(int position) { onClick(position); }
        default void onClick(int position) { handleClick(position); }
        default void handleClick(int position) { handleCallback(position); }
        default void handleCallback(int position) { onCallback(position); }
        default void onCallback(int position) { onCallbackClick(position); }
        default void onCallbackClick(int position) { onClickCallback(position); }
        default void onClickCallback(int position) { _internalCallbackOnClick(position); }
        default void _internalCallbackOnClick(int position) { }
    }
}
