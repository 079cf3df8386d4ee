package app.binding;

import elvilix.colorcall.privarix.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binds native_ad_medium_in_list: a NativeAdView root; nothing is bound from data.
 */
public final class NativeAdMediumBinding extends NativeAdBinding3 {
    /**
     * Only bit 0x1 is used, by invalidateAll. There are no variables to mark.
     */
    public long dirtyFlags;

    public NativeAdMediumBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private NativeAdMediumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the NativeAdView, slot 0.
        super(bindingComponent, root, (NativeAdView) bindings[0]);
        this.adView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound from data. Clearing the flag is all that makes hasPendingBindings turn
        // false.
        synchronized (this) { dirtyFlags = 0; }
    }
}
