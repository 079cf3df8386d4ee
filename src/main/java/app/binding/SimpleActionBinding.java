/*
 * Concrete data binding for one clickable list row. Its root ConstraintLayout forwards clicks to a
 * ListPresenter held in the inherited theme field. The constructor maps three slots, clears the
 * root's tag and calls invalidateAll, whose bit 2 makes the first executeBindings attach the
 * single ClickListener to the root. setTheme sets bit 1 and requests a rebind, and a click calls
 * onItemClick on whichever presenter is set when the click arrives.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickListener;
import app.model.user.ListPresenter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleActionBinding extends ThemeItemBinding3 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    public final ClickListener clickListener;
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The image and text take slots 1 and 2 and the root takes slot 0, which is why
        // mapBindings is asked for 3 slots.
        sparseIntArray.put(R.id.appCompatImageView2, 1);
        sViewsWithIds.put(R.id.appCompatTextView25, 2);
    }

    public SimpleActionBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SimpleActionBinding(View view, DataBindingComponent bindingComponent, Object[] j) {
        // The superclass receives only the component and the root, not the mapped views.
        super(bindingComponent, view);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) j[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.listener.ClickListener.ClickHandler
    public final void handleCallback(int i) {
        // With no presenter set, the click is ignored and does not throw.
        ListPresenter listPresenter = this.theme;
        if (!(listPresenter != null)) {
            return;
        }
        listPresenter.onItemClick();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener is attached only while bit 2 is set, which happens after invalidateAll().
        if ((j & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Example: after setTheme the flags are 1; invalidateAll replaces them with 2, so the
            // next pass attaches the listener again.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.binding.ThemeItemBinding3
    public final void setTheme(ListPresenter listPresenter) {
        this.theme = listPresenter;
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next pass clears it.
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
