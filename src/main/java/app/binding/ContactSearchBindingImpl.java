/*
 * Binds the contact search layout, which has no variables and no listeners. The constructor maps
 * six view slots, hands four of them to the superclass and calls invalidateAll. executeBindings
 * only clears the dirty flag, so a rebind does no view work and simply makes hasPendingBindings
 * return false.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContactSearchBindingImpl extends ContactSearchBinding {

    // View ids and their index in the bindings array.
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Only bit 1 is used, and only invalidateAll sets it.
     */
    public long dirtyFlags;

    public ContactSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
    }

    ContactSearchBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[2],
                (Group) bindings[1], (RecyclerView) bindings[3]);
        // invalidateAll, at the end, replaces this value with 1.
        dirtyFlags = -1L;
        // Clears the binding tag on the root layout that mapBindings used to find it.
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_INDEXES.put(R.id.groupEmpty, 1);
        VIEW_INDEXES.put(R.id.etSearch, 2);
        VIEW_INDEXES.put(R.id.rvContact, 3);
        VIEW_INDEXES.put(R.id.appCompatImageView5, 4);
        VIEW_INDEXES.put(R.id.appCompatImageView6, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Resetting under the lock pairs with the locked read in hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
