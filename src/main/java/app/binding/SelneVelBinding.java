/*
 * Binds a layout that has a Group and a RecyclerView but no model or variables, so executeBindings
 * has nothing to write and only clears the dirty flag. The constructor maps 5 slots, passes slots
 * 1 and 2 to the base and clears the root's tag. It then calls invalidateAll, which sets bit 1 and
 * schedules a rebind.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class SelneVelBinding extends SelneVelBaseBinding {
    /**
     * Slots 1 to 4 come from these ids; slot 0, the root ConstraintLayout, comes from its binding
     * tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.groupEmpty, 1);
        viewIdMap.put(R.id.rvSaved, 2);
        viewIdMap.put(R.id.appCompatImageView4, 3);
        viewIdMap.put(R.id.tvEmpty, 4);
    }

    public SelneVelBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private SelneVelBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (Group) bindings[1], (RecyclerView) bindings[2], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false afterwards.
            this.dirtyFlags = 0L;
        }

    }
}
