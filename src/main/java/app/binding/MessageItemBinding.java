/*
 * Binds a message card with two clickable text options to a DialogRuntimePermissionListener. The
 * constructor maps seven views, passes six to AbstractOptionBinding, and creates callbacks with
 * ids 1 and 2. The first executeBindings after invalidateAll attaches them to mTextView1 and
 * mTextView2. A click reaches onCallback, which calls onPrimaryAction or onSecondaryAction on the
 * model present at that moment. setModel sets bit 1, which executeBindings clears without touching
 * the listeners.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.click.ClickListener;
import dialog.DialogRuntimePermissionListener;

public final class MessageItemBinding extends AbstractOptionBinding implements ClickListener.ClickHandler {
    /**
     * Slots 3 to 6 are found by id. Slots 0 to 2 are the card root and the two option texts, whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set until invalidateAll() in the constructor sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.appCompatTextView17, 3);
        sViewsWithIds.put(R.id.lineViewTop, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.lineViewBottom, 6);
    }

    public MessageItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MessageItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the root first and the component last. Between them, slot 6 and
        // slot 4 come before the texts in slots 1, 2 and 5.
        super(root, (View) bindings[6], (View) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5], bindingComponent);
        AppCompatTextView headerText = (AppCompatTextView) bindings[3];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[1];
        AppCompatTextView option1 = (AppCompatTextView) bindings[2];
        this.mTextView2.setTag(null);
        this.mTextView1.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        // Called after both callbacks exist, because the rebind it schedules sets them on the text
        // views.
        this.invalidateAll();
    }

    /**
     * Id 1 is the primary action on mTextView1 and id 2 the secondary on mTextView2. With no model
     * set, clicks do nothing.
     */
    @Override
    public final void onCallback(int sourceId) {
        boolean modelNotNull;
        switch (sourceId) {
            case 2:
                DialogRuntimePermissionListener modelx = this.mModel;
                modelNotNull = modelx != null;
                if (modelNotNull) {
                    modelx.onSecondaryAction();
                }
                break;
            case 1:
                // modelx was declared in case 2. Case 1 shares the switch block's scope and
                // assigns modelx before using it.
                modelx = this.mModel;
                modelNotNull = modelx != null;
                if (modelNotNull) {
                    modelx.onPrimaryAction();
                }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and resetting under the lock keeps a bit set by setModel between the two steps
        // from being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0) {
            this.mTextView1.setOnClickListener(this.mCallback1);
            this.mTextView2.setOnClickListener(this.mCallback2);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void setModel(DialogRuntimePermissionListener model) {
        // onCallback reads this field on each click, so the new model needs no listener
        // reattachment.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

}
