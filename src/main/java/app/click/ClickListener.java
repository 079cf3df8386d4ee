package app.click;

import android.view.View;

/**
 * The position is fixed at construction, so every click reports that position even if the item has
 * since moved.
 */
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

    public interface ClickHandler {
        void onItemClicked(int position);
    }
}
