/*
 * Binds a search-bar layout that includes layout_dial_pad to a view model. Four icons get
 * ClickListeners with ids 1–4, which onClick forwards to the model. The included layout's binding,
 * held as toolbar, is kept in step: invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to it.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import app.dialer.pad.DialPadHandler;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.click.ClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

public final class LayoutDialPadBinding extends SearchBarBinding implements ClickListener.ClickHandler {
    /**
     * Built with 7 entries. Only entry 0, for the root, is filled in, recording that
     * layout_dial_pad is included into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS;
    public final ClickListener bindingListener;
    public final ClickListener bindingListener2;
    public final ClickListener bindingListener3;
    public final ClickListener bindingListener4;
    public long mDirtyFlags;

    /**
     * Reads the model at click time and does nothing if none is set. Only the back case passes a
     * view, backIcon. Example: micIcon's listener has id 4, so its tap reaches onMicIconClick.
     */
    @Override
    public final void onClick(int clickHandlerId) {
        switch (clickHandlerId) {
            case 1:
                DialPadHandler pad2 = this.viewModel;
                if (pad2 != null) {
                    pad2.onSearchIconClick();
                    return;
                }
                return;
            case 2:
                DialPadHandler pad3 = this.viewModel;
                if (pad3 != null) {
                    pad3.onClearIconClick();
                    return;
                }
                return;
            case 3:
                DialPadHandler pad4 = this.viewModel;
                if (pad4 != null) {
                    pad4.onBackIconClick(this.backIcon);
                    return;
                }
                return;
            case 4:
                DialPadHandler pad5 = this.viewModel;
                if (pad5 != null) {
                    pad5.onMicIconClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        // The include goes to slot 5 and etPhoneNumber to slot 6, which is why mapBindings
        // allocates 7 slots.
        String[] layoutNames = {"layout_dial_pad"};
        int[] indexes = {5};
        int[] layouts = {R.layout.layout_dial_pad};
        INCLUDES.layouts[0] = layoutNames;
        INCLUDES.indexes[0] = indexes;
        INCLUDES.layoutIds[0] = layouts;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.etPhoneNumber, 6);
    }

    public LayoutDialPadBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    // The layout's views are mapped once and handed over here.
    private LayoutDialPadBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 holds the included layout's binding rather than a plain view; the four icons come
        // from slots 1–4.
        super(bindingComponent, view, (CallOverlayView) bindings[5], (AppCompatEditText) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]);
        this.mDirtyFlags = -1;
        ViewDataBinding binding = this.toolbar;
        // Ties the included binding to this one as contained; this step is skipped if slot 5 came
        // back empty.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.searchIcon.setTag(null);
        this.micIcon.setTag(null);
        this.backIcon.setTag(null);
        this.clearIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Pairing of field to onClick id: bindingListener→4 mic, bindingListener2→3 back,
        // bindingListener3→1 search, bindingListener4→2 clear.
        this.bindingListener2 = new ClickListener(this, 3);
        this.bindingListener = new ClickListener(this, 4);
        this.bindingListener3 = new ClickListener(this, 1);
        this.bindingListener4 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-invalidation bit, and the included binding is
            // invalidated too, so both rebind.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has any; the lock is
        // released before the child is asked.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void setViewModel(dialer.DialPadViewModel pad) {
        this.viewModel = pad;
        synchronized (this) {
            // Bit value 2 marks a model change; it does not reattach listeners, because onClick
            // reads the model on each click.
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the included binding so it observes under the same lifecycle as
        // this one.
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation (bit value 4).
        if ((dirtyFlags & 4) != 0) {
            this.searchIcon.setOnClickListener(this.bindingListener3);
            this.micIcon.setOnClickListener(this.bindingListener);
            this.backIcon.setOnClickListener(this.bindingListener2);
            this.clearIcon.setOnClickListener(this.bindingListener4);
        }
        // Runs on every pass, whatever this binding's flags are, so the include's own pending work
        // is never skipped.
        this.toolbar.executePendingBindings();
    }
}
