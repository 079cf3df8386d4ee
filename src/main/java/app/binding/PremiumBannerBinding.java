/*
 * Binds a premium banner card layout that has no variables or listeners. It maps an EffectView and
 * a LinearLayoutCompat into the EffectBinding superclass, and its dirty-flag cycle only records
 * and clears invalidation.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.effects.EffectView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

public final class PremiumBannerBinding extends EffectBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 0 is the root CardView; these three entries give the 4 slots that mapBindings
        // allocates.
        VIEW_IDS.put(R.id.effectView, 1);
        VIEW_IDS.put(R.id.layoutPremium, 2);
        VIEW_IDS.put(R.id.tvImportant, 3);
    }

    public PremiumBannerBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    // The layout's views are mapped once and handed over here.
    private PremiumBannerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (EffectView) bindings[1], (LinearLayoutCompat) bindings[2]);
        this.mDirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough here, since there are no variables to track.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply; clearing the flags is what makes hasPendingBindings return
        // false after a pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
