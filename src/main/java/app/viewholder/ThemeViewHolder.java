/*
 * View holder pairing a RankItemBindingBase with ListItem data; it inherits all its behavior from
 * BindingViewHolder.
 */
package app.viewholder;

import app.binding.RankItemBindingBase;
import app.ui.BindingViewHolder;
import items.ListItem;

public final class ThemeViewHolder extends BindingViewHolder<RankItemBindingBase, ListItem> {
    public ThemeViewHolder(RankItemBindingBase rankItemBindingBase) {
        super(rankItemBindingBase);
    }
}
