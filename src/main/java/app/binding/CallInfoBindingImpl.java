/*
 * Maps a call-screen layout into its CallAvatarBinding base. The views listed in VIEW_IDS fill an
 * 11-slot array, and five of them are handed to the superclass. This class binds no data itself,
 * so executeBindings only clears the dirty bits and a rebind never changes a view.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CallInfoBindingImpl extends CallAvatarBinding {

    @Nullable
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
            // Each layout id gets a slot here; slot 0 is kept for the tagged root
            // ConstraintLayout.
            VIEW_IDS.put(R.id.ivBackground, 1);
            
            VIEW_IDS.put(R.id.ivAvatarBackground, 2);
            
            VIEW_IDS.put(R.id.ivAvatar, 3);
            
            VIEW_IDS.put(R.id.bgCallInfo, 4);
            
            VIEW_IDS.put(R.id.tvCallStatus, 5);
            
            VIEW_IDS.put(R.id.tvName, 6);
            
            VIEW_IDS.put(R.id.tvPhoneNumber, 7);
            
            VIEW_IDS.put(R.id.ivReject, 8);
            
            VIEW_IDS.put(R.id.ivAccept, 9);
            
            VIEW_IDS.put(R.id.selectView, 10);
        }

    public CallInfoBindingImpl(@Nullable View root, @NonNull DataBindingComponent localBindings) {
        // 11 slots: the root at 0 plus the ten ids above.
        this(root, localBindings, ViewDataBinding.mapBindings(localBindings, root, 11, null, VIEW_IDS));
    }

    // The layout's views are mapped once and then handed to the superclass
    private CallInfoBindingImpl(View root, DataBindingComponent localBindings, Object[] bindings) {

        // Slots passed in the superclass's order: 4 bgCallInfo, 9 ivAccept, 1 ivBackground, 8
        // ivReject, 10 selectView. Slots 2, 3, 5, 6 and 7 are mapped but not handed on.
        super(localBindings, root, (View) bindings[4],
            (AppCompatImageView) bindings[9],
            (RoundedImageView) bindings[1],
            (AppCompatImageView) bindings[8],
            (View) bindings[10]);


        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);



        // Replaces the all-ones initial value with the single bit 0x1, which hasPendingBindings
        // reports as pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only marks the binding clean.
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
