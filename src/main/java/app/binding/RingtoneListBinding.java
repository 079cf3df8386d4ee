/*
 * Binds a ringtone settings list to a PickerListener: it locates fourteen view slots for
 * SettingsListBinding and routes taps on titleText to the listener's onRingtonePicked. As in the
 * other bindings, invalidateAll sets bit 2 of dirtyFlags so that the next executeBindings attaches
 * the listener, and setViewModel sets bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.suke.widget.SwitchButton;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import app.ringtone.PickerListener;

public final class RingtoneListBinding extends SettingsListBinding implements ClickListener.ClickHandler {
    /**
     * Ids for views found without a binding tag, placed in slots 2 to 13; slot 0 is the
     * ConstraintLayout root.
     */
    public static final SparseIntArray ringtoneViewIndexes;
    /**
     * Starts at -1 and becomes 2 in the constructor; bit 2 requests a full rebind and bit 1
     * records a view-model change.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickHandler1;

    public RingtoneListBinding(View root, DataBindingComponent binder) {
        // Fourteen slots, 0 to 13.
        this(root, binder, mapBindings(binder, root, 14, null, ringtoneViewIndexes));
    }

    private RingtoneListBinding(View root, DataBindingComponent binder, Object[] bindings) {
        // The three groups reach SettingsListBinding in slot order 3, 4, 2, which are
        // groupDownloadRingtone, groupDownloadingRingtone and groupRingtoneList.
        super(binder, root, (AppCompatTextView) bindings[1], (Group) bindings[3], (Group) bindings[4], (Group) bindings[2], (View) bindings[8], (LinearProgressIndicator) bindings[13], (RecyclerView) bindings[9], (SwitchButton) bindings[7], (AppCompatTextView) bindings[12], (View) bindings[5]);
        titleText.setTag((Object) null);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag((Object) null);
        // Lets the library map the root view back to this binding.
        root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);
        this.clickHandler1 = new ClickListener(this, 1);
        // Requests the first full bind, which attaches the listener.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1; only bit 2 changes what executeBindings does.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(PickerListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The copy and reset share one lock, so a flag raised during binding is kept for the
            // next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Click listeners are attached only on a full rebind
        if ((flags & 2L) != 0L) {
            this.titleText.setOnClickListener(clickHandler1);
        }

    }

    @Override
    public final void handleClick(int callbackId) {
        PickerListener model = this.viewModel;
        boolean hasViewModel = model != null;
        if (hasViewModel) {
            model.onRingtonePicked();
        }
    }

    static {
        ringtoneViewIndexes = new SparseIntArray();
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.groupRingtoneList, 2);
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.groupDownloadRingtone, 3);
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.groupDownloadingRingtone, 4);
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.view6, 5);
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.appCompatTextView6, 6);
        // The switch in slot 7 and the percent text in slot 12 are among the views handed to
        // SettingsListBinding.
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.swRingtone, 7);
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.lineView, 8);
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.rvRingtone, 9);
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.appCompatTextView7, 10);
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.appCompatTextView11, 11);
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.tvDownloadPercent, 12);
        ringtoneViewIndexes.put(elvilix.colorcall.privarix.R.id.loadingBar, 13);
    }
}
