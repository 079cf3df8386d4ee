/*
 * Binds a message dialog's card layout to a LoadCallback: it locates the dialog's views for
 * SummaryBinding and forwards taps on titleText and labelOne to the callback. dirtyFlags uses the
 * same two-bit scheme as the other bindings here: invalidateAll sets bit 2, which makes
 * executeBindings attach both listeners, and setViewModel sets bit 1. The id each listener carries
 * selects the callback method in handleClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import app.callback.LoadCallback;

public final class DialogMessageBinding extends SummaryBinding implements ClickListener.ClickHandler {
    /**
     * The static block fills this with ids for slots 3 to 6; slots 0 to 2 hold the CardView root
     * and the two tagged text views.
     */
    public static final SparseIntArray dialogViewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ClickListener clickHandler1;
    public final ClickListener clickHandler2;

    public DialogMessageBinding(View root, DataBindingComponent binding) {
        // Seven slots, 0 through 6.
        this(root, binding, mapBindings(binding, root, 7, null, dialogViewIndexes));
    }

    private DialogMessageBinding(View root, DataBindingComponent binding, Object[] bindings) {
        super(root, (View) bindings[6], (View) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], binding);

        titleText.setTag((Object) null);

        CardView rootView = (CardView) bindings[0];
        rootView.setTag((Object) null);

        labelOne.setTag((Object) null);

        // Lets the library map the root view back to this binding.
        root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);

        this.clickHandler1 = new ClickListener(this, 1);
        this.clickHandler2 = new ClickListener(this, 2);
        // Requests the first full bind, which attaches both listeners.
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
    public final void setViewModel(LoadCallback viewModel) {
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
            // The copy and reset happen under one lock, so a flag raised during binding survives
            // to the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Click listeners are attached only on a full rebind
        if ((flags & 2L) != 0L) {
            // titleText gets id 1 and labelOne gets id 2; handleClick maps 1 to onLoadFailure and
            // 2 to onLoadSuccess.
            this.titleText.setOnClickListener(clickHandler1);
            this.labelOne.setOnClickListener(clickHandler2);
        }

    }

    @Override
    public final void handleClick(int callbackId) {
        LoadCallback model;
        boolean hasViewModel;
        switch (callbackId) {
            case 2: {
                model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onLoadSuccess();
                    break;
                }
                break;
            }
            case 1: {
                model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onLoadFailure();
                    break;
                }
                break;
            }
        }
    }

    static {
        // These views carry no binding tag; mapBindings puts each into the slot given here, and
        // the constructor passes that slot to SummaryBinding, so tvMessage, for example, arrives
        // from slot 5.
        dialogViewIndexes.put(elvilix.colorcall.privarix.R.id.tvTitle, 3);
        dialogViewIndexes.put(elvilix.colorcall.privarix.R.id.lineViewTop, 4);
        dialogViewIndexes.put(elvilix.colorcall.privarix.R.id.tvMessage, 5);
        dialogViewIndexes.put(elvilix.colorcall.privarix.R.id.lineViewBottom, 6);
    }
}
