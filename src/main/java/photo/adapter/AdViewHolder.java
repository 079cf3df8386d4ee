package photo.adapter;

import app.binding.ItemAdsBinding;
import app.ui.BindingViewHolder;

import photos.PhotoInfo;

public final class AdViewHolder extends BindingViewHolder<ItemAdsBinding, PhotoInfo> {
    /**
     * Public and mutable; this class itself never assigns it.
     */
    public int position;

    /** How far the row's ad got: 0 not asked, 1 loading, 2 failed, 3 loaded. */
    public int state;

    public AdViewHolder(ItemAdsBinding itemAdsBinding) {
        super(itemAdsBinding);
    }

    /** The state under the name the tabs' ad rows read it by (PhotoAdapter, AdLoadCallback). */
    public int getLoadState() { return state; }
    public void setLoadState(int loadState) { state = loadState; }
}
