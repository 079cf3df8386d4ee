/*
 * Binds a layout to IncomingCallControlsBinding and to an UnlockThemeViewModel: a tap on the view
 * stored as titleText calls unlockTheme on the current view model. The constructor maps 13 slots,
 * passes nine views up to the base class, registers itself on the root and marks the binding
 * dirty. executeBindings attaches the click listener when bit 0x2 is pending. setViewModel only
 * records the model and raises bit 0x1, because the listener reads the model when the tap happens.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.reward.unlocktheme.UnlockThemeViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CoinCallBindingImpl extends IncomingCallControlsBinding implements app.click.ClickListener.ClickHandler {

    @Nullable
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
            
            // Slot 1 is not listed because it is filled from the view's binding tag rather than
            // from an id; titleText.setTag(null) clears that tag below.
            VIEW_IDS.put(R.id.ivBackground, 2);
            
            VIEW_IDS.put(R.id.bgCallInfo, 3);
            
            VIEW_IDS.put(R.id.tvCallStatus, 4);
            
            VIEW_IDS.put(R.id.tvName, 5);
            
            VIEW_IDS.put(R.id.tvPhoneNumber, 6);
            
            VIEW_IDS.put(R.id.ivReject, 7);
            
            VIEW_IDS.put(R.id.ivAccept, 8);
            
            VIEW_IDS.put(R.id.layoutCoins, 9);
            
            VIEW_IDS.put(R.id.tvCoin, 10);
            
            VIEW_IDS.put(R.id.tvTitle, 11);
            
            VIEW_IDS.put(R.id.tvMessage, 12);
        }
    @NonNull
    public final app.click.ClickListener clickListener;

    public CoinCallBindingImpl(@Nullable View root, @NonNull DataBindingComponent localBindings) {
        // 13 slots: the root at 0, the tagged view at 1 and ids for slots 2 to 12.
        this(root, localBindings, ViewDataBinding.mapBindings(localBindings, root, 13, null, VIEW_IDS));
    }

    // The layout's views are mapped once and then handed to the superclass
    private CoinCallBindingImpl(View root, DataBindingComponent localBindings, Object[] bindings) {

        // Base-class mapping: headerView 3 (bgCallInfo), iconImage 8 (ivAccept), avatarImage 2
        // (ivBackground), closeImage 7 (ivReject), actionsLayout 9 (layoutCoins), titleText 1,
        // subtitleText 10 (tvCoin), statusText 12 (tvMessage), durationText 11 (tvTitle). Slots 4
        // to 6 are not handed on.
        super(localBindings, root, (View) bindings[3],
            (AppCompatImageView) bindings[8],
            (RoundedImageView) bindings[2],
            (AppCompatImageView) bindings[7],
            (LinearLayoutCompat) bindings[9],
            (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[11]);


        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag now that the view is mapped, so the view's plain tag is free.
        titleText.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);

        // Id 1 comes back as onClick's argument, and onClick ignores it because there is one click
        // target.
        clickListener = new app.click.ClickListener(this, 1);



        invalidateAll();
    }

    // callback impls
    @Override
    public final void onClick(int flag) {
        // The local copy makes the null check and the call use the same reference; a null view
        // model makes the tap do nothing.
        UnlockThemeViewModel localViewModel = viewModel;
        if (localViewModel != null) {
            localViewModel.unlockTheme();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = dirtyFlags_;
            dirtyFlags_ = 0;
        }

        // Only 0x2 attaches the listener, since a new view model (bit 0x1) needs no view change.
        // Example: invalidateAll gives 0x2 and the listener is set; setViewModel then gives 0x1,
        // and the next pass only clears it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(clickListener);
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
    public final void setViewModel(@Nullable UnlockThemeViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags_ |= 0x1L;
        }
        // notifyChange alerts observers of this binding; requestRebind schedules executeBindings.
        notifyChange();
        super.requestRebind();
    }

    // dirty flag
    public  long dirtyFlags_ = 0xffffffffffffffffL;
}
