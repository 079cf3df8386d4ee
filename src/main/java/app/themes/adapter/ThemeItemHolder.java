package app.themes.adapter;

import elvilix.colorcall.privarix.R;

import app.binding.CallAvatarBinding;

import app.model.ThemeItem;

import app.ui.BindingViewHolder;

/**
 * Sizes each cell once, in the constructor, from the full screen width rather than the parent's
 * width, so any RecyclerView padding is not taken into account.
 */
public final class ThemeItemHolder extends BindingViewHolder<CallAvatarBinding, ThemeItem> {

    public ThemeItemHolder(CallAvatarBinding binding) {
        super(binding);

        // Three columns with four gaps between and around them; items are 1.5 times as tall as wide
        final int spacing = itemView.getResources().getDimensionPixelSize(R.dimen._4sdp);
        final int totalHorizontalSpacing = spacing * (3 + 1);
        // Integer division truncates. With a 1080 px screen and 8 px spacing, (1080 - 32) / 3 =
        // 349 px.
        final int itemWidth = (itemView.getResources().getDisplayMetrics().widthPixels - totalHorizontalSpacing) / 3;
        itemView.getLayoutParams().width = itemWidth;
        // The cast truncates, so a 349 px width gives 523 px, not 523.5.
        itemView.getLayoutParams().height = (int) (itemWidth * 1.5f);
    }
}
