package app.binding;

import elvilix.colorcall.privarix.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.privarix.dao.CallHistory;

/**
 * Binds item_history_label: the name of the CallHistory row set by HistoryAdapter.
 */
public final class ItemHistoryLabelBinding extends ThemeItemBinding7 {
    public final AppCompatTextView nameText;
    /**
     * Bits: 0x1 item set, 0x2 full rebind from invalidateAll.
     */
    public long dirtyFlags;

    public ItemHistoryLabelBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and nameText at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemHistoryLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final CallHistory getItem() {
        return mItem;
    }

    @Override
    public final void setItem(CallHistory item) {
        this.mItem = item;
        synchronized (this) { dirtyFlags |= 0x1L; }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, because the full-rebind bit covers every binding.
        synchronized (this) { dirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) { dirty = dirtyFlags; dirtyFlags = 0; }
        CallHistory item = mItem;
        // Mask 3 covers an item change or a full rebind. A null item clears the name.
        if ((dirty & 3) != 0) TextViewBindingAdapter.setText(nameText, item != null ? item.getName() : null);
    }
}
