/*
 * Binds a layout whose root ConstraintLayout works as one clickable button: a tap calls
 * performAction on the current ShortcutStore model, if one is set. The constructor maps the
 * layout's views, registers the binding on the root and marks it dirty. executeBindings then
 * attaches the click listener when bit 0x2 is pending. dirtyFlags_ holds the pending bits, and it
 * is read and written only under the object's lock.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import picker.image.ShortcutStore;

public final class ActionButtonBindingImpl extends PlanItemBinding  implements app.click.ClickListener.ClickHandler {

    @Nullable
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
            // VIEW_IDS puts these two views in slots 1 and 2 of the mapped array; slot 0 holds the
            // tagged root.
            VIEW_IDS.put(R.id.appCompatImageView2, 1);
            
            VIEW_IDS.put(R.id.appCompatTextView25, 2);
        }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final app.click.ClickListener clickListener;

    public ActionButtonBindingImpl(@Nullable View root, @NonNull DataBindingComponent localBindings) {

        super(localBindings, root);
        // Three slots: the root at index 0 plus the two ids in VIEW_IDS. root is dereferenced
        // below, so a null root throws NullPointerException.
        final Object[] bindings = ViewDataBinding.mapBindings(localBindings, root, 3, null, VIEW_IDS);


        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);


        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance later.
        root.setTag(R.id.dataBinding, this);

        // The listener hands id 1 back to onClick, which ignores it because this layout has a
        // single click target.
        clickListener = new app.click.ClickListener(this, 1);



        // Replaces the all-ones initial value with bit 0x2, so the first executeBindings attaches
        // clickListener.
        invalidateAll();
    }

    // callback impls
    @Override
    public final void onClick(int flag) {
        // The model is read at click time, so a model set after binding still gets the tap; a null
        // model makes the tap do nothing.
        ShortcutStore localModel = model;
        if (localModel != null) {
            localModel.performAction();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by setModel after this point is kept
            // for the next pass.
            dirtyFlags = dirtyFlags_;
            dirtyFlags_ = 0;
        }

        // Only bit 0x2, from invalidateAll, attaches the listener; bit 0x1 from setModel needs no
        // view change because onClick reads the model itself. Example: invalidateAll then setModel
        // leaves 0x3, and the listener is attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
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
                dirtyFlags_ = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(@Nullable ShortcutStore Model) {

        this.model = Model;
        synchronized(this) {
            dirtyFlags_ |= 0x1L;
        }
        // notifyChange alerts observers of this binding; requestRebind schedules executeBindings,
        // which clears bit 0x1 without touching any view.
        notifyChange();
        super.requestRebind();
    }

    // dirty flag
    public  long dirtyFlags_ = 0xffffffffffffffffL;
}
