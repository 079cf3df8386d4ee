/*
 * Binds a reward item layout to a CoinsItem and a ProgressModel so that tapping the title calls
 * updateState on the progress model with the current item. Both setters store their variable, mark
 * a dirty bit and request a rebind. executeBindings acts only on the full-rebind bit, which
 * attaches mClickCallback to the title on the first pass. handleCallback reads both fields at tap
 * time, so updateState gets whatever values were set last, in either order.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.colorcall.privarix.views.ProgressBar;
import app.click.ClickListener;
import coins.CoinsItem;
import app.model.progress.ProgressModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RewardItemBinding extends ProgressItemBinding implements ClickListener.ClickHandler {
    /**
     * Slots 2 to 7 come from this table and slot 0 is the root; slot 1 has no entry, and the
     * constructor clears the title's tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener mClickCallback;
    /**
     * Bit 1 is the CoinsItem, bit 2 the ProgressModel and bit 4 a full rebind. Example:
     * setStateModel before the first pass gives 4 | 1 = 5, and executeBindings sees bit 4,
     * attaches the listener and zeroes the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.constraintLayout5, 4);
        sViewsWithIds.put(R.id.appCompatTextView30, 5);
        sViewsWithIds.put(R.id.tvCoins, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public RewardItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private RewardItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow ProgressItemBinding's constructor order, slots 2, 7, 1, 6 and 3; each
        // cast throws ClassCastException if the layout's view types differ.
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (ProgressBar) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3]);
        AppCompatTextView appCompatTextView30 = (AppCompatTextView) bindings[5];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mClickCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setStateModel(CoinsItem item) {
        this.stateModel = item;
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = flags | 1L;
        }

        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setProgressModel(ProgressModel model) {
        this.progressModel = model;
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = flags | 2L;
        }

        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Later setter calls set only bits 1 or 2, so the listener is not attached again; it still
        // sees new values because handleCallback reads the fields on every tap.
        if ((flags & 4L) != 0L) {
            this.tvTitle.setOnClickListener(this.mClickCallback);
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
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final void handleCallback(int sourceId) {
        // The item may be null and is passed to updateState as is; only a null progress model
        // skips the call, and sourceId is not checked because mClickCallback is the only listener.
        CoinsItem item = this.stateModel;
        ProgressModel model = this.progressModel;
        boolean hasModel = model != null;

        if (hasModel) {
            model.updateState(item);
        }

    }
}
