/*
 * Binds a layout with a title, a message and a linear progress indicator, which VIEW_IDS maps into
 * slots 1 to 3, with the root in slot 0. It has no variables and no listeners, so the 0x1 flag
 * from invalidateAll only marks a rebind as pending. executeBindings just clears the flags without
 * touching any view.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class DialogMessageBinding2 extends ProgressTextBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public DialogMessageBinding2(View root, DataBindingComponent bindingComponent) {
        // Four slots cover indexes 0 to 3; the largest is loadingBar at 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DialogMessageBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearProgressIndicator) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this object so DataBindingUtil.getBinding(root) can find it.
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
        synchronized (this) { mDirtyFlags = 0L; }
    }

    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.tvMessage, 2);
        VIEW_IDS.put(R.id.loadingBar, 3);
    }
}
