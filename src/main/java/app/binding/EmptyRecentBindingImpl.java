/*
 * Binds the empty recent layout, which has no variables. mapBindings finds the root and four views
 * with ids; two are passed to the parent and two are only cast. Every rebind simply clears the
 * dirty flags.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class EmptyRecentBindingImpl extends EmptyRecentBindingBase {
    /**
     * Slots 1 to 4 hold the ids and slot 0 holds the root, matching the array size of 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.groupEmpty, 1);
        sViewsWithIds.put(R.id.rvRecent, 2);
        sViewsWithIds.put(R.id.appCompatImageView5, 3);
        sViewsWithIds.put(R.id.appCompatImageView6, 4);
    }

    public EmptyRecentBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EmptyRecentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The root comes first and bindingComponent last to fit the parent's parameter order.
        super(root
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindingComponent
            );
        // type checks of views this binding does not keep
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[3];
        // If the view in slot 3 or 4 has another type, its cast throws ClassCastException while
        // the binding is built.
        AppCompatTextView appCompatImageView6 = (AppCompatTextView) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with bit 0x1 and requests a rebind; hasPendingBindings
     * reports true until executeBindings clears the flags.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No view depends on data, so binding consists only of the flag reset under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
