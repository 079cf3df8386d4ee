/*
 * Maps a flash-settings layout into AvatarSettingsBinding, hands four views up to it and registers
 * itself on the root. setPresenter only stores the FlashListener and raises no dirty bit.
 * executeBindings updates no view. As a result, the presenter is used only by code that reads the
 * field.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flash2.FlashListener;

import com.suke.widget.SwitchButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FlashSettingsBindingImpl extends AvatarSettingsBinding  {

    @Nullable
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
            VIEW_IDS.put(R.id.groupFlashList, 1);
            
            VIEW_IDS.put(R.id.view6, 2);
            
            VIEW_IDS.put(R.id.appCompatTextView6, 3);
            
            VIEW_IDS.put(R.id.swFlash, 4);
            
            VIEW_IDS.put(R.id.lineView, 5);
            
            VIEW_IDS.put(R.id.rvFlash, 6);
        }

    public FlashSettingsBindingImpl(@Nullable View root, @NonNull DataBindingComponent localBindings) {
        // Seven slots: the root at 0 and ids 1 to 6.
        this(root, localBindings, ViewDataBinding.mapBindings(localBindings, root, 7, null, VIEW_IDS));
    }

    // The layout's views are mapped once and then handed to the superclass
    private FlashSettingsBindingImpl(View root, DataBindingComponent localBindings, Object[] bindings) {

        // Superclass order: 5 lineView, 6 rvFlash, 4 swFlash, 2 view6. Slots 1 and 3 are not
        // handed on.
        super(localBindings, root, (View) bindings[5],
            (RecyclerView) bindings[6],
            (SwitchButton) bindings[4],
            (View) bindings[2]);


        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);



        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
                // executeBindings clears this bit without reading it, so hasPendingBindings turns
                // false after one pass.
                dirtyFlags_ = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setPresenter(@Nullable FlashListener Presenter) {

        // No dirty bit or rebind follows, so setting the presenter leaves hasPendingBindings
        // unchanged.
        this.presenter = Presenter;
    }

    // dirty flag
    public  long dirtyFlags_ = 0xffffffffffffffffL;
}
