/*
 * Binds the incoming-call screen layout to an EffectModel so that tapping the screen's container
 * asks the model to pick a theme. The constructor collects the layout's views through mapBindings,
 * hands them to EffectsBinding, tags the root with this binding and calls invalidateAll. The data
 * binding runtime then runs executeBindings, which attaches mClickCallback1 to the container. Taps
 * come back through handleCallback, which reads the model that is current at tap time. mDirtyFlags
 * is the state shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and
 * each access to it holds the lock on this.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.effects.EffectView;
import app.click.ClickListener;
import app.customize.effect.EffectModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class CallScreenBinding5 extends EffectsBinding implements ClickListener.ClickHandler {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slots 1 to 20 come
     * from this table and slot 0 holds the root, so mapBindings is asked for 21 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The only click listener, with source id 1; it is created once in the constructor and reused
     * on every pass, so handleCallback does not switch on the id.
     */
    public final ClickListener mClickCallback1;
    /**
     * Bit set of pending work: 1 means a new EffectModel was set and 4 means a full rebind; it
     * starts as -1 (all bits) until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.groupCallTime, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.ivBackground, 3);
        sViewsWithIds.put(R.id.effectView, 4);
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.topView, 6);
        sViewsWithIds.put(R.id.ivAvatarBackground, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.bgCallInfo, 9);
        sViewsWithIds.put(R.id.tvCallStatus, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvPhoneNumber, 12);
        sViewsWithIds.put(R.id.ivPhoneCall, 13);
        sViewsWithIds.put(R.id.tvCallTime, 14);
        sViewsWithIds.put(R.id.sizeView, 15);
        sViewsWithIds.put(R.id.ivReject, 16);
        sViewsWithIds.put(R.id.ivAccept, 17);
        sViewsWithIds.put(R.id.bottomView, 18);
        sViewsWithIds.put(R.id.layoutPickTheme, 19);
        sViewsWithIds.put(R.id.buttonPickTheme, 20);
    }

    public CallScreenBinding5(View view, DataBindingComponent bindingComponent) {
        // The view passed in is the inflated root, and 21 is the slot count of the array built
        // with sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewsWithIds));
    }

    private CallScreenBinding5(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that slot has another type, so the id
        // table, these casts and the layout must change together.
        super(bindingComponent, view, (View) bindings[9], (View) bindings[18], (LinearLayoutCompat) bindings[20], (EffectView) bindings[4], (AppCompatImageView) bindings[17], (RoundedImageView) bindings[8], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[16], (LinearLayoutCompat) bindings[19], (PlayerView) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[15], (View) bindings[6], (View) bindings[5]);
        View bgCallInfo = (View) bindings[9];
        View bottomView = (View) bindings[18];
        LinearLayoutCompat buttonPickTheme = (LinearLayoutCompat) bindings[20];
        EffectView effectView = (EffectView) bindings[4];
        Group groupCallTime = (Group) bindings[1];
        AppCompatImageView ivAccept = (AppCompatImageView) bindings[17];
        RoundedImageView ivAvatar = (RoundedImageView) bindings[8];
        AppCompatImageView ivAvatarBackground = (AppCompatImageView) bindings[7];
        AppCompatImageView ivBackground = (AppCompatImageView) bindings[3];
        AppCompatImageView ivPhoneCall = (AppCompatImageView) bindings[13];
        AppCompatImageView ivReject = (AppCompatImageView) bindings[16];
        LinearLayoutCompat layoutPickTheme = (LinearLayoutCompat) bindings[19];
        PlayerView playerView = (PlayerView) bindings[2];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        View sizeView = (View) bindings[15];
        View topView = (View) bindings[6];
        AppCompatTextView tvCallStatus = (AppCompatTextView) bindings[10];
        AppCompatTextView tvCallTime = (AppCompatTextView) bindings[14];
        AppCompatTextView tvName = (AppCompatTextView) bindings[11];
        AppCompatTextView tvPhoneNumber = (AppCompatTextView) bindings[12];
        // Clears the container's tag after mapBindings has collected the view.
        this.container.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the runtime find this same
        // binding for the view later instead of building a new one.
        view.setTag(R.id.dataBinding, this);
        this.mClickCallback1 = new ClickListener(this, 1);
        // Sets bit 4 and schedules the first executeBindings, which installs the click listener.
        this.invalidateAll();
    }

    @Override
    public final void setEffectModel(EffectModel model) {
        this.viewModel = model;
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = flags | 1L;
        }

        // notifyChange informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and zeroing the flags under one lock means a setter on another thread either
        // lands before the snapshot and is handled in this pass, or after it and leaves a nonzero
        // flag for the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 4 from invalidateAll attaches the listener, so a later setEffectModel leaves
        // the container's listener as it is.
        if ((flags & 4L) != 0L) {
            this.container.setOnClickListener(this.mClickCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags instead of OR-ing, so a pending bit 1 is dropped; executeBindings
        // acts on bit 4 alone, so that pass still does its work.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final void handleCallback(int sourceId) {
        // With no model set the tap does nothing.
        EffectModel model = this.viewModel;
        boolean hasModel = model != null;

        if (hasModel) {
            model.pickTheme();
        }

    }
}
