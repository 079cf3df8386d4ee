/*
 * Binds a call-list panel layout to a CallButtonPicker view model: it locates the panel's views,
 * hands them to ListPanelBinding, and sends taps on the icon, title and subtitle to the model.
 * Setting the model or invalidating raises bits in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, and on a full rebind it
 * attaches the three ClickListeners. Each listener carries an id that handleClick switches on, and
 * the current model is read at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.click.ClickListener;
import callbutton.CallButtonPicker;
import androidx.databinding.DataBindingComponent;

public final class CallListBinding extends ListPanelBinding implements ClickListener.ClickHandler {
    /**
     * Maps layout view ids to slots in the array that mapBindings fills, for views found by id
     * rather than by binding tag; for example, topView lands in slot 5, which the constructor
     * passes to ListPanelBinding.
     */
    public static final SparseIntArray callViewIndexes;
    /**
     * Bit 2 requests a full rebind and bit 1 records a view-model change; the constructor's
     * invalidateAll replaces the starting -1 with 2, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickHandler2;
    public final ClickListener clickHandler3;
    public final ClickListener clickHandler1;

    public CallListBinding(View root, DataBindingComponent binder) {
        // Eleven slots, 0 to 10: slot 0 is the ConstraintLayout root, slots 1 to 3 are tagged
        // views and slots 4 to 10 are placed through callViewIndexes.
        this(root, binder, mapBindings(binder, root, 11, null, callViewIndexes));
    }

    private CallListBinding(View root, DataBindingComponent binder, Object[] bindings) {
        super(root, (View) bindings[10], (View) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (Group) bindings[4], (RecyclerView) bindings[7], (LottieAnimationView) bindings[8], binder);

        // Once mapBindings has matched this view to its slot the binding tag has done its job, so
        // it is cleared.
        iconImage.setTag((Object) null);

        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag((Object) null);

        titleText.setTag((Object) null);

        subtitleText.setTag((Object) null);

        // Storing this binding under the dataBinding tag on the root lets the data binding library
        // map the view back to this object.
        root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);

        this.clickHandler2 = new ClickListener(this, 2);
        this.clickHandler3 = new ClickListener(this, 3);
        this.clickHandler1 = new ClickListener(this, 1);
        // Marks the whole layout dirty so that the first executeBindings attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending view-model bit; executeBindings acts
            // only on bit 2, so nothing it does is lost.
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
    public final void setViewModel(CallButtonPicker viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only bit 1 is raised, so the rebind this requests clears the flag without touching
            // the listeners; handleClick already reads the new model on the next tap.
            dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change made while binding
            // runs stays set for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Click listeners are attached only on a full rebind
        if ((flags & 2L) != 0L) {
            this.iconImage.setOnClickListener(clickHandler1);
            this.titleText.setOnClickListener(clickHandler2);
            this.subtitleText.setOnClickListener(clickHandler3);
        }

    }

    @Override
    public final void handleClick(int callbackId) {
        boolean hasViewModel;
        switch (callbackId) {
            case 3: {
                CallButtonPicker model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onSubtitleClick();
                    break;
                }
                break;
            }
            case 2: {
                CallButtonPicker model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onTitleClick();
                    break;
                }
                break;
            }
            case 1: {
                CallButtonPicker model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onIconClick();
                    break;
                }
                break;
            }
        }
    }

    static {
        callViewIndexes = new SparseIntArray();
        callViewIndexes.put(elvilix.colorcall.privarix.R.id.groupNoInternet, 4);
        callViewIndexes.put(elvilix.colorcall.privarix.R.id.topView, 5);
        callViewIndexes.put(elvilix.colorcall.privarix.R.id.tvTitle, 6);
        callViewIndexes.put(elvilix.colorcall.privarix.R.id.rvCallButton, 7);
        callViewIndexes.put(elvilix.colorcall.privarix.R.id.lottieLoadingView, 8);
        callViewIndexes.put(elvilix.colorcall.privarix.R.id.tvAlert, 9);
        callViewIndexes.put(elvilix.colorcall.privarix.R.id.bottomView, 10);
    }
}
