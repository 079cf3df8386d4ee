package app.binding;

import elvilix.colorcall.privarix.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_heart_coin_info (opened from the main drawer): no variables, only the root.
 */
public final class HeartCoinInfoBinding extends ViewDataBinding {
    public long dirtyFlags;

    public HeartCoinInfoBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // This clears the root's plain tag, then stores the binding under R.id.dataBinding so the
        // root maps back to it.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // There is a single flag bit, 0x1. executeBindings only clears it because there is nothing
        // to bind.
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }
}
