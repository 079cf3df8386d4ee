/*
 * Binds the vibrate settings layout without binding any data to its views. The constructor finds
 * the root and six views with ids, passes four to the parent, and requests one rebind.
 * setVibrateModel only stores the model, and executeBindings only clears the dirty flags.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

import androidx.databinding.DataBindingComponent;
import viewmodel.VibrateModel;

public final class VibrateBindingImpl extends VibrateBindingBase {
    /**
     * Slots 1 to 6 hold the ids and slot 0 the root, so there are 7 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.groupVibrateList, 1);
        sViewsWithIds.put(R.id.view6, 2);
        sViewsWithIds.put(R.id.appCompatTextView6, 3);
        sViewsWithIds.put(R.id.swVibrate, 4);
        sViewsWithIds.put(R.id.lineView, 5);
        sViewsWithIds.put(R.id.rvVibrate, 6);
    }

    public VibrateBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private VibrateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The parent's order is lineView (5), rvVibrate (6), swVibrate (4), view6 (2).
        super(bindingComponent, root
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (android.view.View) bindings[2]
            );
        // type checks of views this binding does not keep
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[3];
        // groupVibrateList and appCompatTextView6 are cast but not kept, so this binding offers no
        // field for changing them.
        Group groupVibrateList = (Group) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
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
     * Sets no dirty bit and requests no rebind; the model simply stays in mVibrateModel for code
     * that reads it directly.
     */
    @Override
    public final void setVibrateModel(@Nullable VibrateModel VibrateModel) {
        this.mVibrateModel = VibrateModel;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
