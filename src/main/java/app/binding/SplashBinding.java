/*
 * Binds a splash layout with three image views, a progress indicator and two text views, all found
 * through VIEW_IDS in slots 1 to 6, with the root in slot 0. It declares no variables or
 * listeners, so its dirty flag only reports a pending rebind after construction.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class SplashBinding extends ProgressIconsBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x1. executeBindings resets it
     * to 0, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;

    public SplashBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private SplashBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[6],
                (LinearProgressIndicator) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags != 0)) return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so clearing the flag is the whole binding pass.
        synchronized (this) { mDirtyFlags = 0L; }
    }

    static {
        VIEW_IDS.put(R.id.ivLogo, 1);
        VIEW_IDS.put(R.id.ivContent, 2);
        VIEW_IDS.put(R.id.tvAppLoading, 3);
        VIEW_IDS.put(R.id.loadingBar, 4);
        VIEW_IDS.put(R.id.tvVersion, 5);
        VIEW_IDS.put(R.id.ivStoreIcon, 6);
    }
}
