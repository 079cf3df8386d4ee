/*
 * Concrete data binding for the call screen layout. It maps the inflated view tree into a 32-slot
 * array, hands the views to the CallScreenBinding superclass and wires five click targets to a
 * CallViewModel. Each ClickListener carries an id from 1 to 5 and calls back into handleCallback,
 * which picks the view model method by that id and does nothing while no view model is set. Dirty
 * bits in mDirtyFlags, guarded by locking on the binding, decide what executeBindings does: bit 4
 * from invalidateAll attaches the listeners, and the included layout's binding is flushed on every
 * pass.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.effects.EffectView;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.callui.CallViewModel;
import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public final class CallScreenBinding2 extends CallScreenBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to slots in the view array that ViewDataBinding.mapBindings fills. Slots 0 to 5 are left for views
     * without an entry here, such as the root at 0 and the rows at 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;
    public final ClickListener clickListener4;
    public final ClickListener clickListener5;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map to slots 6 through 31. The size 32 passed to mapBindings is one past the highest
        // slot, so every index the constructor reads exists.
        int i = R.id.groupCallTime;
        sparseIntArray.put(i, 6);
        sViewsWithIds.put(R.id.playerView, 7);
        sViewsWithIds.put(R.id.ivBackground, 8);
        sViewsWithIds.put(R.id.effectView, 9);
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.topView, 11);
        sViewsWithIds.put(R.id.ivAvatarBackground, 12);
        sViewsWithIds.put(R.id.ivAvatar, 13);
        sViewsWithIds.put(R.id.bgCallInfo, 14);
        sViewsWithIds.put(R.id.tvCallStatus, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.tvPhoneNumber, 17);
        sViewsWithIds.put(R.id.ivPhoneCall, 18);
        sViewsWithIds.put(R.id.tvCallTime, 19);
        sViewsWithIds.put(R.id.menuView, 20);
        sViewsWithIds.put(R.id.layoutDialPad, 21);
        sViewsWithIds.put(R.id.stubDialPad, 22);
        sViewsWithIds.put(R.id.ivSpeaker, 23);
        sViewsWithIds.put(R.id.tvSpeaker, 24);
        sViewsWithIds.put(R.id.ivMute, 25);
        sViewsWithIds.put(R.id.tvMute, 26);
        sViewsWithIds.put(R.id.ivDialPad, 27);
        sViewsWithIds.put(R.id.tvDialPad, 28);
        sViewsWithIds.put(R.id.view7, 29);
        sViewsWithIds.put(R.id.sizeView, 30);
        sViewsWithIds.put(R.id.bottomView, 31);
    }

    public CallScreenBinding2(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // indexes. The null argument means no included-layout table is supplied.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 32, null, sViewsWithIds));
    }

    private CallScreenBinding2(View view, DataBindingComponent bindingComponent, Object[] j) {
        // Each slot is cast to the type the superclass expects, so a view of another type at that
        // slot would fail here with a ClassCastException. Slot 22 holds a ViewStub, which is
        // wrapped in a ViewStubProxy so its layout can be inflated on demand.
        super(bindingComponent, view, (View) j[14], (View) j[31], (EffectView) j[9], (Group) j[6], (AppCompatImageView) j[5], (RoundedImageView) j[13], (AppCompatImageView) j[12], (AppCompatImageView) j[8], (AppCompatImageView) j[27], (AppCompatImageView) j[25], (AppCompatImageView) j[18], (AppCompatImageView) j[4], (AppCompatImageView) j[23], (FrameLayout) j[21], (LinearLayoutCompat) j[1], (LinearLayoutCompat) j[2], (LinearLayoutCompat) j[3], (ConstraintLayout) j[20], (PlayerView) j[7], (ConstraintLayout) j[0], (View) j[30], new ViewStubProxy((ViewStub) j[22]), (View) j[11], (AppCompatTextView) j[15], (AppCompatTextView) j[19], (AppCompatTextView) j[28], (AppCompatTextView) j[26], (AppCompatTextView) j[16], (AppCompatTextView) j[17], (AppCompatTextView) j[24], (View) j[10], (View) j[29]);
        // Starts with every bit set, so the binding counts as dirty until invalidateAll() runs.
        this.mDirtyFlags = -1L;
        // These views are reached through the slots that sViewsWithIds leaves out, and their tags
        // are cleared here once they are found.
        this.backgroundImage.setTag(null);
        this.muteIcon.setTag(null);
        this.actionRow.setTag(null);
        this.secondaryRow.setTag(null);
        this.tertiaryRow.setTag(null);
        this.contentLayout.setTag(null);
        // Links the stub proxy to this binding, so that once the stub is inflated its binding is
        // flushed from this binding's executeBindings.
        this.includedLayout.setContainingBinding(this);
        // Stores this binding on the root under the dataBinding tag, where the data binding
        // library looks it up for that view.
        view.setTag(R.id.dataBinding, this);
        // The ids passed here are the cases of handleCallback: 1 to 3 for the rows, 4 for the mute
        // icon and 5 for the background image, matching how executeBindings assigns them.
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener4 = new ClickListener(this, 4);
        // Sets the dirty bits to 4, so the first pass of executeBindings() attaches the click listeners.
        invalidateAll();
    }

    @Override // app.listener.ClickListener.ClickHandler
    public final void handleCallback(int i) {
        // Reads viewModel once into a local, so the null check and the call use the same
        // reference. With no view model, or with an id outside 1 to 5, the click is dropped.
        switch (i) {
            case 1:
                CallViewModel callViewModel = this.viewModel;
                if (!(callViewModel != null)) {
                    break;
                } else {
                    callViewModel.onActionRowClick();
                    break;
                }
            case 2:
                CallViewModel callViewModel2 = this.viewModel;
                if (!(callViewModel2 != null)) {
                    break;
                } else {
                    callViewModel2.onSecondaryRowClick();
                    break;
                }
            case 3:
                CallViewModel callViewModel3 = this.viewModel;
                if (!(callViewModel3 != null)) {
                    break;
                } else {
                    callViewModel3.onTertiaryRowClick();
                    break;
                }
            case 4:
                CallViewModel callViewModel4 = this.viewModel;
                if (!(callViewModel4 != null)) {
                    break;
                } else {
                    callViewModel4.onMuteIconClick();
                    break;
                }
            case 5:
                CallViewModel callViewModel5 = this.viewModel;
                if (!(callViewModel5 != null)) {
                    break;
                } else {
                    callViewModel5.onBackgroundImageClick();
                    break;
                }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Copies and clears the flags under the lock, so a bit set while this pass runs is kept
        // for the next pass and not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only when bit 4 is set. This happens after invalidateAll(), not on every view
        // model change.
        if ((j & 4) != 0) {
            this.backgroundImage.setOnClickListener(this.clickListener5);
            this.muteIcon.setOnClickListener(this.clickListener4);
            this.actionRow.setOnClickListener(this.clickListener1);
            this.secondaryRow.setOnClickListener(this.clickListener2);
            this.tertiaryRow.setOnClickListener(this.clickListener3);
        }
        // getBinding returns null while the stub is not inflated. After inflation, the nested
        // binding's pending changes are applied together with this one.
        ViewDataBinding binding = this.includedLayout.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones value from construction
            // and bit 1 from setViewModel.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced. Example: flags 1, then
            // invalidateAll, gives 4.
            this.mDirtyFlags = 4L;
        }
        // Asks the base class to schedule a binding pass, so executeBindings does not run inside
        // this call.
        requestRebind();
    }

    @Override // app.binding.CallScreenBinding
    public final void setViewModel(CallViewModel callViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.viewModel = callViewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed. executeBindings() never tests this bit, so no view is
            // updated from it.
            this.mDirtyFlags |= 1;
        }
        // notifyChange alerts callbacks registered on this binding as an Observable before the
        // rebind is requested.
        notifyChange();
        requestRebind();
    }
}
