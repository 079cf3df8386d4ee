/*
 * Binds a selectable call-screen photo item: a tap on the item's click target passes the item's
 * PhotoInfo to selectPhoto on the ImageThemeListener. The constructor maps 14 view slots, passes
 * most of them to the superclass, keeps slot 1 as clickTarget and calls invalidateAll, so the
 * first rebind attaches clickListener. setPlanListener and setPlanData only store values and raise
 * flags. handleClick reads both fields at the moment of the click.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import photos.PhotoInfo;
import app.click.ClickListener;
import listeners.ImageThemeListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CallAvatarBindingImpl extends PremiumBinding2 implements ClickListener.ClickHandler {

    // View ids and their index in the bindings array.
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public final View clickTarget;
    public final ClickListener clickListener;
    /**
     * Bit 1 marks a new planListener, bit 2 new planData and bit 4 an invalidation; only bit 4
     * triggers work.
     */
    public long dirtyFlags;

    public CallAvatarBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_INDEXES));
    }

    CallAvatarBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[5], (AppCompatImageView) bindings[10],
                (RoundedImageView) bindings[2], (AppCompatImageView) bindings[9], (LinearLayoutCompat) bindings[11],
                (View) bindings[13], (AppCompatTextView) bindings[12]);
        // All bits are set until invalidateAll, at the end, replaces the value with 4.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        clickTarget = (View) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view.
        clickTarget.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the callbackID this listener hands to handleClick.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        VIEW_INDEXES.put(R.id.ivBackground, 2);
        VIEW_INDEXES.put(R.id.ivAvatarBackground, 3);
        VIEW_INDEXES.put(R.id.ivAvatar, 4);
        VIEW_INDEXES.put(R.id.bgCallInfo, 5);
        VIEW_INDEXES.put(R.id.tvCallStatus, 6);
        VIEW_INDEXES.put(R.id.tvName, 7);
        VIEW_INDEXES.put(R.id.tvPhoneNumber, 8);
        VIEW_INDEXES.put(R.id.ivReject, 9);
        VIEW_INDEXES.put(R.id.ivAccept, 10);
        VIEW_INDEXES.put(R.id.layoutCoin, 11);
        VIEW_INDEXES.put(R.id.tvCoin, 12);
        VIEW_INDEXES.put(R.id.selectView, 13);
    }

    @Override
    public final void setPlanListener(PhotoInfo plan) {
        this.planListener = plan;
        synchronized (this) {
            // ORed so that other pending requests survive; after an invalidation, 4 | 1 = 5.
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setPlanData(ImageThemeListener model) {
        this.planData = model;
        synchronized (this) {
            // A separate bit, 2, keeps a data change distinct from a listener change.
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces instead of ORing; bits 1 and 2 are dropped, but they cause no work anyway.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setter called during the rebind
            // leaves a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With flags 7 (4|2|1), 7 & 4 = 4 and the listener is attached. Later values such as 3
        // skip this step because handleClick reads the fields directly.
        if ((dirtyFlags & 4) != 0) {
            this.clickTarget.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void handleClick(int callbackID) {
        PhotoInfo plan = this.planListener;
        ImageThemeListener model = this.planData;
        // plan may be null and is passed on as it is; only a null model skips the call.
        boolean modelJavaLangObjectNull = (model) != null;
        if (modelJavaLangObjectNull) {
            model.selectPhoto(plan);
        }
    }
}
