/*
 * Binds one language row: a tap on the row's root layout calls onLanguageSelected on the
 * LanguageListener with the row's LanguageItem. The constructor maps four view slots (root, flag,
 * name and radio), passes the last three to the superclass and calls invalidateAll, so the rebind
 * attaches clickListener to rootLayout. setItemData and setItemState only store their values and
 * raise flags.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.language.ads.LanguageListener;
import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import language.LanguageItem;

public final class LanguageItemBindingImpl extends ImageRowBinding implements ClickListener.ClickHandler {

    // View ids and their index in the bindings array.
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Uses callback id 1, the only id handleClick expects.
     */
    public final ClickListener clickListener;
    /**
     * Bit 1 marks a new item, bit 2 a new listener and bit 4 an invalidation.
     */
    public long dirtyFlags;

    public LanguageItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }

    LanguageItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2]);
        dirtyFlags = -1L;
        // Kept as a field because it is the view that receives clicks.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        VIEW_INDEXES.put(R.id.ivFlag, 1);
        VIEW_INDEXES.put(R.id.tvLanguage, 2);
        VIEW_INDEXES.put(R.id.ivRadio, 3);
    }

    @Override
    public final void setItemData(LanguageItem item) {
        this.itemData = item;
        synchronized (this) {
            // ORed so that a pending invalidation survives: 4 | 1 = 5.
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setItemState(LanguageListener adapter) {
        this.itemState = adapter;
        synchronized (this) {
            // The listener change gets its own bit, 2, even though executeBindings never reads
            // that bit.
            dirtyFlags |= 2L;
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
            // Overwrites the flags to 4; the item and listener bits are dropped, since
            // executeBindings never reads them.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock, so a setter that runs mid-rebind marks a fresh bit.
            this.dirtyFlags = 0;
        }
        // Only the invalidation bit matters. A new item needs no rebind, because handleClick reads
        // itemData at click time.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void handleClick(int callbackID) {
        LanguageItem item = this.itemData;
        LanguageListener adapter = this.itemState;
        // item may be null and is passed through as it is; a null listener makes the tap do
        // nothing.
        boolean adapterJavaLangObjectNull = (adapter) != null;
        if (adapterJavaLangObjectNull) {
            adapter.onLanguageSelected(item);
        }
    }
}
