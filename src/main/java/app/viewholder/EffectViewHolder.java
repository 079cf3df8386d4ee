/*
 * View holder pairing an ItemImageBinding with ListItem data; it adds nothing to BindingViewHolder
 * beyond its constructor.
 */
package app.viewholder;

import app.binding.ItemImageBinding;
import app.ui.BindingViewHolder;
import items.ListItem;

public final class EffectViewHolder extends BindingViewHolder<ItemImageBinding, ListItem> {
    public EffectViewHolder(ItemImageBinding itemImageBinding) {
        super(itemImageBinding);
    }
}
