package photo.adapter;

import app.binding.ItemAdsBinding;
import app.ui.BindingViewHolder;

import photos.PhotoInfo;

public final class AdViewHolder extends BindingViewHolder<ItemAdsBinding, PhotoInfo> {
    /**
     * Public and mutable; this class itself never assigns it.
     */
    public int position;

    public AdViewHolder(ItemAdsBinding itemAdsBinding) {
        super(itemAdsBinding);
    }
}
