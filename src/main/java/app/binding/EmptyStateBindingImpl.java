/*
 * Maps a layout with an empty-state group and a saved-items list into EmptyStateBinding and
 * registers itself on the root view. It binds no data, so a rebind pass only clears the dirty
 * flag.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyStateBindingImpl extends EmptyStateBinding  {

    @Nullable
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
            // Slots 1 and 2 feed the superclass; slots 3 and 4 are mapped for this layout but not
            // stored.
            VIEW_IDS.put(R.id.groupEmpty, 1);
            
            VIEW_IDS.put(R.id.rvSaved, 2);
            
            VIEW_IDS.put(R.id.appCompatImageView4, 3);
            
            VIEW_IDS.put(R.id.tvEmpty, 4);
        }

    public EmptyStateBindingImpl(@Nullable android.view.View _root, @NonNull DataBindingComponent localBindings) {
        // Five slots: the root at 0 and the four ids.
        this(_root, localBindings, ViewDataBinding.mapBindings(localBindings, _root, 5, null, VIEW_IDS));
    }

    // The layout's views are mapped once and then handed to the superclass
    private EmptyStateBindingImpl(android.view.View _root, DataBindingComponent localBindings, Object[] bindings) {

        // Arguments follow EmptyStateBinding's order: root, group, list, then component.
        super(_root, (Group) bindings[1],
            (RecyclerView) bindings[2], localBindings);


        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(_root) return this binding.
        _root.setTag(R.id.dataBinding, this);



        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only marks the binding clean.
            dirtyFlags_ = 0;
        }

    }




    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags_ != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags_ = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags_ = 0xffffffffffffffffL;
}
