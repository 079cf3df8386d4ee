/*
 * Binds the subscription screen: a tap on upgradeButton calls upgrade and a tap on restoreButton
 * calls restore on the stored listener. The constructor maps ten view slots, passes seven to the
 * superclass, clears the tags of the root and both buttons and calls invalidateAll, so the first
 * rebind attaches both ClickListeners. setLoadingData stores its argument in listener and raises a
 * flag. handleClick reads listener on each click and picks the action by callback id.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.click.ClickListener;
import subscription.SubscriptionListener;
import loading.LoadingData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;

public final class SubscriptionBindingImpl extends LoadingBinding implements ClickListener.ClickHandler {

    // View ids and their index in the bindings array.
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Callback id 1, attached to upgradeButton; it calls upgrade.
     */
    public final ClickListener upgradeClickListener;
    /**
     * Callback id 2, attached to restoreButton; it calls restore.
     */
    public final ClickListener restoreClickListener;
    /**
     * Bit 1 marks a new listener and bit 2 an invalidation; only bit 2 causes work.
     */
    public long dirtyFlags;
    /**
     * Stays null until setLoadingData runs, so clicks before that are ignored.
     */
    public SubscriptionListener listener;

    public SubscriptionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_INDEXES));
    }

    SubscriptionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Group) bindings[3], (ProgressBar) bindings[9], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2],
                (View) bindings[5]);
        // invalidateAll, at the end, replaces this value with 2.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        upgradeButton.setTag(null);
        restoreButton.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        this.upgradeClickListener = new ClickListener(this, 1);
        this.restoreClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        VIEW_INDEXES.put(R.id.groupInfo, 3);
        VIEW_INDEXES.put(R.id.appCompatTextView48, 4);
        VIEW_INDEXES.put(R.id.view11, 5);
        VIEW_INDEXES.put(R.id.tvPriceMonthly, 6);
        VIEW_INDEXES.put(R.id.appCompatTextView47, 7);
        VIEW_INDEXES.put(R.id.tvMessageMonthly, 8);
        VIEW_INDEXES.put(R.id.loadingBar, 9);
    }

    @Override
    public final void setLoadingData(LoadingData preference) {
        this.listener = preference;
        synchronized (this) {
            // ORed so that a pending invalidation is kept: 2 | 1 = 3.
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taken and reset under the lock, so a setter that runs mid-rebind is not lost.
            this.dirtyFlags = 0;
        }
        // The listeners are attached once per invalidation. A new listener needs no rebind, since
        // handleClick reads the field.
        if ((dirtyFlags & 2) != 0) {
            this.upgradeButton.setOnClickListener(upgradeClickListener);
            this.restoreButton.setOnClickListener(restoreClickListener);
        }
    }

    @Override
    public final void handleClick(int callbackID) {
        SubscriptionListener preference;
        boolean preferenceJavaLangObjectNull;
        // Ids other than 1 and 2 do nothing.
        switch (callbackID) {
            case 1: {
                preference = this.listener;
                preferenceJavaLangObjectNull = (preference) != null;
                if (preferenceJavaLangObjectNull) {
                    preference.upgrade();
                }
                break;
            }
            case 2: {
                preference = this.listener;
                preferenceJavaLangObjectNull = (preference) != null;
                if (preferenceJavaLangObjectNull) {
                    preference.restore();
                }
                break;
            }
        }
    }
}
