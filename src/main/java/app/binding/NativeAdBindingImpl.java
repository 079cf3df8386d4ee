/*
 * Maps a layout that hosts a native ad view between top and bottom views into NativeAdBinding2 and
 * registers itself on the root. It binds no data, so executeBindings only clears the dirty flag.
 */
package app.binding;

import elvilix.ads.nativead.AdmobNativeAdView;
import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NativeAdBindingImpl extends app.binding.NativeAdBinding2 {

    @Nullable
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
            // Slots 1 to 4; slot 0 is the root ConstraintLayout.
            VIEW_IDS.put(R.id.topView, 1);
            
            VIEW_IDS.put(R.id.frameFragment, 2);
            
            VIEW_IDS.put(R.id.nativeAdView, 3);
            
            VIEW_IDS.put(R.id.bottomView, 4);
        }

    public NativeAdBindingImpl(@Nullable View root, @NonNull DataBindingComponent localBindings) {
        // Five slots: the root plus the four ids.
        this(root, localBindings, ViewDataBinding.mapBindings(localBindings, root, 5, null, VIEW_IDS));
    }

    // The layout's views are mapped once and then handed to the superclass
    private NativeAdBindingImpl(View root, DataBindingComponent localBindings, Object[] bindings) {

        // Superclass order: 4 bottomView, 2 frameFragment, 3 nativeAdView, 1 topView.
        super(localBindings, root, (View) bindings[4],
            (FrameLayout) bindings[2],
            (AdmobNativeAdView) bindings[3],
            (View) bindings[1]);


        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);



        // Sets bit 0x1, so a new binding reports pending work until its first pass.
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
                dirtyFlags_ = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags_ = 0xffffffffffffffffL;
}
