/*
 * Concrete data binding that shows a CallHistory's name in one text view. The constructor maps two
 * views, clears their tags, registers itself on the root and schedules a first pass. setViewModel
 * stores the model and marks bit 0x1, while invalidateAll marks bit 0x2. executeBindings writes
 * the name whenever either bit is set.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.privarix.dao.CallHistory;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ThemeDetailBinding extends BaseStateBinding {
    public final AppCompatTextView nameText;
    public long dirtyFlags;

    public ThemeDetailBinding(View root, DataBindingComponent bindingComponent) {
        // The 2 is the slot count: slot 0 is the root layout and slot 1 is the name text. The two
        // nulls mean there are no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
                , null, null));
    }

    private ThemeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] res) {
        super(bindingComponent, root);
        dirtyFlags = 0xffffffffffffffffL;
        final ConstraintLayout rootLayout = (ConstraintLayout) res[0];
        rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) res[1];
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        CallHistory model = callHistory;
        String name = null;
        // Mask 3 covers both bits. With dirty at 0x1 after setViewModel, 1 & 3 is 1, so the name
        // is read. A null model leaves name null, and setText then clears the text view instead of
        // keeping the old name.
        if ((dirty & 3) != 0 && model != null) {
            name = model.getName();
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(CallHistory viewModel) {
        this.callHistory = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
