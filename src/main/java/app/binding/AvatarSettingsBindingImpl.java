/*
 * Binds the avatar settings layout to a SettingsListener, so a tap on the toggle row calls
 * onToggleRowClick on it. The constructor maps the inflated views into an 11-slot array, hands
 * them to the superclass and calls invalidateAll. The rebind that follows runs executeBindings,
 * which attaches rowClickListener to the row. setSettingsData only stores the listener and raises
 * a flag, because handleClick reads settingsData again on every click.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.suke.widget.SwitchButton;

import telrera.SettingsListener;
import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AvatarSettingsBindingImpl extends SettingsBinding implements ClickListener.ClickHandler {

    // View ids and their index in the bindings array.
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public final ClickListener rowClickListener;
    /**
     * Bit 1 marks a new settingsData and bit 2 a full invalidation; only bit 2 leads to any work
     * in executeBindings.
     */
    public long dirtyFlags;

    public AvatarSettingsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_INDEXES));
    }

    AvatarSettingsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.Group) bindings[3], (View) bindings[7],
                (LottieAnimationView) bindings[9], (RecyclerView) bindings[8], (SwitchButton) bindings[6],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1], (View) bindings[4]);
        // All bits are set here until invalidateAll, at the end of the constructor, replaces the
        // value with 2.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag that mapBindings used to locate the row.
        toggleRow.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the callbackID this listener passes to handleClick.
        this.rowClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        VIEW_INDEXES.put(R.id.groupAvatarList, 2);
        VIEW_INDEXES.put(R.id.groupNoInternet, 3);
        VIEW_INDEXES.put(R.id.view6, 4);
        VIEW_INDEXES.put(R.id.appCompatTextView6, 5);
        VIEW_INDEXES.put(R.id.swAvatar, 6);
        VIEW_INDEXES.put(R.id.lineView, 7);
        VIEW_INDEXES.put(R.id.rvAvatar, 8);
        VIEW_INDEXES.put(R.id.lottieLoadingView, 9);
        VIEW_INDEXES.put(R.id.tvAlert, 10);
    }

    @Override
    public final void setSettingsData(SettingsListener preference) {
        this.settingsData = preference;
        synchronized (this) {
            // ORed so that a pending invalidation survives; for example 2 | 1 = 3.
            dirtyFlags |= 1L;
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
            // Overwrites instead of ORing, so bit 1 is dropped; executeBindings never reads it
            // anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setter running during the rebind
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With flags 3, 3 & 2 = 2 and the listener is attached. With flags 1 from a later
        // setSettingsData nothing happens, since the listener already reads the current field.
        if ((dirtyFlags & 2) != 0) {
            this.toggleRow.setOnClickListener(rowClickListener);
        }
    }

    @Override
    public final void handleClick(int callbackID) {
        // Read at click time, so a tap while the field is null is ignored.
        SettingsListener preference = this.settingsData;
        boolean preferenceJavaLangObjectNull = (preference) != null;
        if (preferenceJavaLangObjectNull) {
            preference.onToggleRowClick();
        }
    }
}
