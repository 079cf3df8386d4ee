/*
 * Binds one call theme list item. Twelve views with ids and one tagged view are found through
 * mapBindings, and only the tagged view gets behaviour: a click listener. setRingtone and setItem
 * store their value in the parent's field, mark a dirty bit and request a rebind. However,
 * executeBindings acts only on the 0x4 bit that invalidateAll sets, so the listener is attached
 * once per full invalidation. A click reads ringtone and item at that moment and, when ringtone is
 * not null, passes item to onCallSelected.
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

import com.makeramen.roundedimageview.RoundedImageView;

import app.click.ClickListener;
import model.CallModel;
import androidx.databinding.DataBindingComponent;
import call.CallHandler;

public final class CallThemeItemBinding extends RoundedItemBinding2 implements ClickListener.ClickHandler {
    /**
     * Slots 2 to 13 belong to views with ids; slot 0 is the root and slot 1 is the tagged view
     * kept as mboundView1, hence the array size of 14 below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.ivAvatarBackground, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.bgCallInfo, 5);
        sViewsWithIds.put(R.id.tvCallStatus, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvPhoneNumber, 8);
        sViewsWithIds.put(R.id.ivReject, 9);
        sViewsWithIds.put(R.id.ivAccept, 10);
        sViewsWithIds.put(R.id.layoutCoin, 11);
        sViewsWithIds.put(R.id.tvCoin, 12);
        sViewsWithIds.put(R.id.selectView, 13);
    }
    // views
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final ClickListener mCallback7;

    public CallThemeItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private CallThemeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments go in the parent's order; for example, bgCallInfo (slot 5) is first and tvCoin
        // (slot 12) is last.
        super(bindingComponent, root
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // type checks of views this binding does not keep
        RoundedImageView ivAvatar = (RoundedImageView) bindings[4];
        AppCompatImageView ivAvatarBackground = (AppCompatImageView) bindings[3];
        AppCompatTextView tvCallStatus = (AppCompatTextView) bindings[6];
        AppCompatTextView tvName = (AppCompatTextView) bindings[7];
        AppCompatTextView tvPhoneNumber = (AppCompatTextView) bindings[8];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // This is the only view with a click binding; its tag is cleared once the view has been
        // found.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback7 = new ClickListener(this, 1);
        // This runs after mCallback7 is assigned, because the rebind it requests attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Stores the handler and sets bit 0x1. The rebind this requests changes no view, since the
     * handler is read only when a click happens.
     */
    @Override
    public final void setRingtone(@Nullable CallHandler Ringtone) {
        this.ringtone = Ringtone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2; item may be null and is passed to onCallSelected as
     * it is.
     */
    @Override
    public final void setItem(@Nullable CallModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit a setter adds during the bind
        // stays set for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4 and the listener is set. After setItem
        // alone they are 0x2; 0x2 & 0x4 is 0, so nothing runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // ringtone
        CallHandler ringtone = this.ringtone;
        // item
        CallModel item = this.item;
        // ringtone != null
        boolean ringtoneJavaLangObjectNull = false;



        // Both fields were read into locals, so the null check and the call use the same handler
        // even if setRingtone runs meanwhile. A null ringtone makes the click do nothing.
        ringtoneJavaLangObjectNull = (ringtone) != (null);
        if (ringtoneJavaLangObjectNull) {




            ringtone.onCallSelected(item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ringtone
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
