/*
 * Binds the contact search layout: it resolves the layout's views into a six-slot array and passes
 * the root, search field, empty-state group and list to the base class. A pending-flags word is
 * polled by the data binding runtime through hasPendingBindings() and cleared by
 * executeBindings(). Construction always ends with invalidateAll(), which schedules one rebind.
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

/**
 * Search screen binding with no listeners or variables, so executeBindings() only clears the flags.
 */
public final class ContactSearchBinding2 extends SearchBindingBase {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is cast to the root
     * ConstraintLayout, slots 1 to 3 go to the base class, and slots 4 and 5 are filled but not
     * passed on.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.groupEmpty, 1);
        viewIdToIndex.put(R.id.etSearch, 2);
        viewIdToIndex.put(R.id.rvContact, 3);
        viewIdToIndex.put(R.id.appCompatImageView5, 4);
        viewIdToIndex.put(R.id.appCompatImageView6, 5);
    }

    public long pendingFlags;

    public ContactSearchBinding2(View v, DataBindingComponent b) {
        // Six is the slot count, one past the highest index 5 in viewIdToIndex.
        this(v, b, ViewDataBinding.mapBindings(b, v, 6, null, viewIdToIndex));
    }

    // The layout's views are looked up once and handed to the base constructor.
    private ContactSearchBinding2(View v, DataBindingComponent b, Object[] bindings) {
        super(
                b,
                v,
                (ConstraintLayout) bindings[0],
                (AppCompatEditText) bindings[2],
                (Group) bindings[1],
                (RecyclerView) bindings[3]
        );
        // All bits start set, so hasPendingBindings() is true until executeBindings() runs.
        this.pendingFlags = (long) -1;
        this.layoutRoot.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // binding again from its root view.
        v.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 1 and requests a rebind, after which
        // executeBindings() sets the flags to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }
}
